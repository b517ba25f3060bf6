/*
 * Empty scheduler type that each World hands out through getScheduler.
 */
package org.teltaria.api.scheduler;

public interface Scheduler {
}
