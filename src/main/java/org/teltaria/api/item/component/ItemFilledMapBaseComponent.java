/*
 * A filled map: its image, its id, rendering a dimension into an image, and sending the result to
 * a player.
 */
package org.teltaria.api.item.component;

import java.awt.image.BufferedImage;
import java.util.concurrent.CompletableFuture;

import org.teltaria.api.player.Player;
import org.teltaria.api.world.Dimension;

public interface ItemFilledMapBaseComponent extends ItemBaseComponent {
    BufferedImage getImage();

    void setImage(BufferedImage image);

    long getMapId();

    /**
     * Returns a future; the Example calls join to wait for the image before reading pixels. The
     * overload below adds an int mode.
     */
    CompletableFuture<BufferedImage> renderMap(Dimension dimension, int x, int z);

    CompletableFuture<BufferedImage> renderMap(Dimension dimension, int x, int z, int mode);

    void sendToPlayer(Player player);
}
