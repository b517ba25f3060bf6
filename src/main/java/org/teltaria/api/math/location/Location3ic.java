/*
 * Read-only integer location that still keeps pitch and yaw as doubles.
 */
package org.teltaria.api.math.location;

import org.teltaria.api.world.Dimension;
import org.joml.Vector3ic;

public interface Location3ic extends Vector3ic {
    double pitch();

    double yaw();

    Dimension dimension();
}
