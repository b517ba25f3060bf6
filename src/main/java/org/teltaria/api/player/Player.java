/*
 * A player's client: shown entities as a WorldViewer, and sent map images under an id.
 */
package org.teltaria.api.player;

import java.awt.image.BufferedImage;

import org.teltaria.api.world.WorldViewer;

/**
 * The connected client of a player.
 */
public interface Player extends WorldViewer {
    void viewMap(long mapId, BufferedImage image);
}
