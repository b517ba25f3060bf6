/*
 * Counts ticks from 0; its scheduler runs nothing.
 */
package org.teltaria.stub;

import lombok.Getter;

import org.teltaria.api.world.World;

/**
 * Stand-in for the game server's world: a tick counter and its scheduler.
 */
@Getter
public class StubWorld implements World {

    private long tick;
    private final StubScheduler scheduler = new StubScheduler();

    public void tick() {
        tick++;
    }
}
