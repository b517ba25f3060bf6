package org.teltaria.api.math.location;

import org.teltaria.api.world.Dimension;
import org.joml.Vector3i;

public class Location3i extends Vector3i implements Location3ic {
    public double pitch;
    public double yaw;
    public Dimension dimension;

    public Location3i(int x, int y, int z, double pitch, double yaw, Dimension dimension) {
        super(x, y, z);
        this.pitch = pitch;
        this.yaw = yaw;
        this.dimension = dimension;
    }

    @Override
    public double pitch() {
        return pitch;
    }

    @Override
    public double yaw() {
        return yaw;
    }

    @Override
    public Dimension dimension() {
        return dimension;
    }
}
