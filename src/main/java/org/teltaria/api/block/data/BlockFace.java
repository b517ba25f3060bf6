/*
 * The six faces of a block, used where a block is clicked.
 */
package org.teltaria.api.block.data;

public enum BlockFace {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
