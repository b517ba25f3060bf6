/*
 * A world gives its current tick count and its scheduler; entities reach both through their
 * dimension.
 */
package org.teltaria.api.world;

import org.teltaria.api.scheduler.Scheduler;

public interface World {
    long getTick();

    Scheduler getScheduler();
}
