/*
 * Holds a filled map's id and its last rendered image, and keeps the id unique through a counter
 * shared by all maps. renderMap samples the dimension into a new image and stores it, sendToPlayer
 * shows that stored image, and the id round-trips through the extra tag on top of the base fields.
 */
package org.teltaria.server.item.component;

import java.awt.image.BufferedImage;
import java.util.concurrent.CompletableFuture;

import lombok.Getter;
import lombok.Setter;

import org.teltaria.api.block.type.BlockState;
import org.teltaria.api.item.ItemStackInitInfo;
import org.teltaria.api.item.component.ItemFilledMapBaseComponent;
import org.teltaria.api.player.Player;
import org.teltaria.api.world.Dimension;
import org.teltaria.server.block.BlockStates;
import org.cloudburstmc.nbt.NbtMap;

/**
 * A filled map: a unique map id (kept in the extra tag) and a 128x128 image of a dimension's topmost blocks.
 */
public class ItemFilledMapBaseComponentImpl extends ItemBaseComponentImpl implements ItemFilledMapBaseComponent {

    private static final int SIZE = 128;
    /**
     * A counter shared by every filled map: each new component takes its value as its id and
     * advances it, and loading a saved id moves it past that id.
     */
    private static long nextMapId;

    @Getter
    private long mapId = nextMapId++;
    @Getter
    @Setter
    private BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);

    public ItemFilledMapBaseComponentImpl(ItemStackInitInfo info) {
        super(info);
    }

    @Override
    public CompletableFuture<BufferedImage> renderMap(Dimension dimension, int x, int z) {
        return renderMap(dimension, x, z, 0);
    }

    /** The mode is a zoom level: a pixel covers a square of 2^mode blocks a side (its first column drawn); 0 is a block a pixel. */
    @Override
    public CompletableFuture<BufferedImage> renderMap(Dimension dimension, int x, int z, int mode) {
        // Example: mode 2 gives a scale of 4, so the image spans 512 blocks a side.
        int scale = 1 << mode;
        BufferedImage rendered = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        for (int px = 0; px < SIZE; px++) {
            for (int pz = 0; pz < SIZE; pz++) {
                // The requested x and z fall at pixel 64, the center; with scale 4, pixel 0 is x -
                // 256.
                int bx = x + (px - SIZE / 2) * scale, bz = z + (pz - SIZE / 2) * scale;
                // Columns are scanned from the top down, and the first non-air block gives the
                // pixel its map color; an all-air column keeps the new image's initial black.
                for (int y = dimension.getMaxHeight(); y >= dimension.getMinHeight(); y--) {
                    BlockState state = dimension.getBlockState(bx, y, bz);
                    if (state != BlockStates.AIR) {
                        rendered.setRGB(px, pz, state.getMapColor());
                        break;
                    }
                }
            }
        }
        // The rendered image replaces the stored one that sendToPlayer sends; the future is
        // already completed because the work runs on the calling thread.
        image = rendered;
        return CompletableFuture.completedFuture(rendered);
    }

    @Override
    public void sendToPlayer(Player player) {
        player.viewMap(mapId, image);
    }

    @Override
    public NbtMap saveExtraTag() {
        return super.saveExtraTag().toBuilder().putLong("MapId", mapId).build();
    }

    @Override
    public void loadExtraTag(NbtMap tag) {
        super.loadExtraTag(tag);
        tag.listenForLong("MapId", id -> {
            mapId = id;
            // Example: with the counter at 3, loading map 7 raises it to 8, so the next new map
            // does not reuse id 7; a lower loaded id leaves the counter unchanged.
            nextMapId = Math.max(nextMapId, id + 1);
        });
    }
}
