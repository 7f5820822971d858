package com.quadafen.concurrent;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Runs a task on an executor after a delay; scheduling another task under the same key before
 * then adds nothing, so a burst of requests runs once.
 */
public class TaskDeduplicator {

    private final SignallingExecutor executor;
    private final long delayMillis;
    private final Set<Object> pending = new HashSet<>();

    public TaskDeduplicator(SignallingExecutor executor, long delay, TimeUnit unit) {
        this.executor = executor;
        this.delayMillis = unit.toMillis(delay);
    }

    public void scheduleUniquely(Object key, Runnable task) {
        synchronized (pending) {
            if (!pending.add(key)) {
                return;
            }
        }
        executor.execute(() -> {
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            synchronized (pending) {
                pending.remove(key);
            }
            task.run();
        });
    }
}
