package org.teltaria.api.scheduler;

public interface Scheduler {
    void runLater(Runnable task, int delay);
}
