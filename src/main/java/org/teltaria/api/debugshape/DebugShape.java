/*
 * A debug shape placed at a point; records compare by position.
 */
package org.teltaria.api.debugshape;

import org.joml.Vector3dc;

public record DebugShape(Vector3dc position) {
}
