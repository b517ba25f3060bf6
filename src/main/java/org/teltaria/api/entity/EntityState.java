/*
 * The lifecycle stages an entity passes through, including the pending spawn and despawn.
 */
package org.teltaria.api.entity;

public enum EntityState {
    DESPAWNED, SPAWNED_NEXT_TICK, SPAWNED, DESPAWNED_NEXT_TICK, DEAD
}
