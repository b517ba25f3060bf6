/*
 * The block facts that physics, mapping and mining read: solidity, liquid kind, map colour,
 * hardness and tool type.
 */
package org.teltaria.api.block.type;

/**
 * A block state: solid or not, its liquid kind, its map colour (RGB), hardness and the tool type that breaks it (null: any).
 */
public interface BlockState {
    boolean isSolid();

    boolean isWater();

    boolean isLava();

    int getMapColor();

    float getHardness();

    String getToolType();
}
