package org.teltaria.api.block.dto;

import org.teltaria.api.block.data.BlockFace;
import org.teltaria.api.entity.interfaces.EntityPlayer;

/**
 * Who used an item on a block, and on which face.
 */
public record PlayerInteractInfo(EntityPlayer player, BlockFace blockFace) {
}
