/*
 * A mutable JOML double vector that also carries pitch, yaw and the dimension it lies in. The
 * public fields are what the Location3dc accessors read back, and entities replace whole
 * Location3d objects when they move.
 */
package org.teltaria.api.math.location;

import org.teltaria.api.world.Dimension;
import org.joml.Vector3d;

public class Location3d extends Vector3d implements Location3dc {
    public double pitch;
    public double yaw;
    public Dimension dimension;

    public Location3d(double x, double y, double z, double pitch, double yaw, Dimension dimension) {
        super(x, y, z);
        this.pitch = pitch;
        this.yaw = yaw;
        this.dimension = dimension;
    }

    public Location3d(double x, double y, double z, Dimension dimension) {
        // Pitch and yaw start at zero.
        this(x, y, z, 0, 0, dimension);
    }

    /**
     * Copies the coordinates and angles, so later changes to the source's numbers do not reach
     * this location; the dimension reference is shared.
     */
    public Location3d(Location3dc location) {
        this(location.x(), location.y(), location.z(), location.pitch(), location.yaw(), location.dimension());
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
