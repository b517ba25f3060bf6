package org.teltaria.api.block.data;

import org.joml.Vector3i;
import org.joml.Vector3ic;

public enum BlockFace {
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    private final Vector3ic offset;

    BlockFace(int x, int y, int z) {
        this.offset = new Vector3i(x, y, z);
    }

    public Vector3ic getOffset() {
        return offset;
    }
}
