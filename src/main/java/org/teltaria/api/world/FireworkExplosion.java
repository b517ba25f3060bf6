package org.teltaria.api.world;

import java.util.List;

/**
 * One explosion of a firework: its colours (RGB), trail and flicker.
 */
public record FireworkExplosion(List<Integer> colors, boolean trail, boolean flicker) {
}
