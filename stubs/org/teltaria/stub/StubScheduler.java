package org.teltaria.stub;

import org.teltaria.api.scheduler.Scheduler;

/**
 * Stand-in for the game server's scheduler: the object a world hands out; nothing here schedules a task.
 */
public class StubScheduler implements Scheduler {
}
