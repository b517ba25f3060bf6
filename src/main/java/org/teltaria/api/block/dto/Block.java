package org.teltaria.api.block.dto;

import org.teltaria.api.block.type.BlockState;
import org.teltaria.api.math.position.Position3ic;

/**
 * A block state at a position of a dimension.
 */
public record Block(BlockState blockState, Position3ic position) {
}
