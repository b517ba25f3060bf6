/*
 * Each constant fixes solidity, water and lava flags, a map colour, a hardness and a tool type,
 * and Lombok generates the getters that BlockState requires. Entities compare states against AIR
 * to skip empty space, and use isSolid, isWater and isLava for their block collision and liquid
 * checks.
 */
package org.teltaria.server.block;

import lombok.Getter;

import org.teltaria.api.block.type.BlockState;

/**
 * The block states the server knows: air, a stone-like solid, water, lava and two flowers.
 */
@Getter
public enum BlockStates implements BlockState {
    AIR(false, false, false, 0, 0, null),
    STONE(true, false, false, 0x707070, 1.5f, "pickaxe"),
    WATER(false, true, false, 0x4040FF, 100, null),
    LAVA(false, false, true, 0xFF0000, 100, null),
    ORANGE_TULIP(false, false, false, 0x007C00, 0, null),
    PEONY(false, false, false, 0x007C00, 0, null);

    private final boolean solid;
    private final boolean water;
    private final boolean lava;
    private final int mapColor;
    private final float hardness;
    /**
     * Null for the states that need no particular tool.
     */
    private final String toolType;

    BlockStates(boolean solid, boolean water, boolean lava, int mapColor, float hardness, String toolType) {
        this.solid = solid;
        this.water = water;
        this.lava = lava;
        this.mapColor = mapColor;
        this.hardness = hardness;
        this.toolType = toolType;
    }
}
