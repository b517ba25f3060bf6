/*
 * A mutable JOML integer vector tagged with its dimension; entities use it to place the blocks
 * their box overlaps, where no rotation is needed.
 */
package org.teltaria.api.math.position;

import org.teltaria.api.world.Dimension;
import org.joml.Vector3i;

public class Position3i extends Vector3i implements Position3ic {
    public Dimension dimension;

    public Position3i(int x, int y, int z, Dimension dimension) {
        super(x, y, z);
        this.dimension = dimension;
    }

    @Override
    public Dimension dimension() {
        return dimension;
    }
}
