/*
 * Read-only view of a double location: coordinates, pitch, yaw and dimension.
 */
package org.teltaria.api.math.location;

import org.teltaria.api.world.Dimension;
import org.joml.Vector3dc;

public interface Location3dc extends Vector3dc {
    double pitch();

    double yaw();

    Dimension dimension();
}
