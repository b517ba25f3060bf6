package org.teltaria.stub;

import java.util.ArrayList;
import java.util.List;

import org.teltaria.api.scheduler.Scheduler;
import org.teltaria.api.world.World;

/**
 * Stand-in for the game server's scheduler: runs each task once its world's tick reaches the due tick.
 */
public class StubScheduler implements Scheduler {

    private record Task(long dueTick, Runnable task) {
    }

    private final World world;
    private final List<Task> tasks = new ArrayList<>();

    public StubScheduler(World world) {
        this.world = world;
    }

    @Override
    public void runLater(Runnable task, int delay) {
        tasks.add(new Task(world.getTick() + delay, task));
    }

    void runDue(long tick) {
        List<Task> due = tasks.stream().filter(task -> task.dueTick() <= tick).toList();
        tasks.removeAll(due);
        due.forEach(task -> task.task().run());
    }
}
