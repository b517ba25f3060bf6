/*
 * Read-only integer position with its dimension; it has no rotation.
 */
package org.teltaria.api.math.position;

import org.teltaria.api.world.Dimension;
import org.joml.Vector3ic;

public interface Position3ic extends Vector3ic {
    Dimension dimension();
}
