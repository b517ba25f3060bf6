/*
 * Called once on each tick with the current tick number.
 */
package org.teltaria.server.component;

/**
 * A component that acts on each tick of its entity.
 */
public interface TickableComponent {
    void tick(long currentTick);
}
