package com.quadafen.concurrent;

import com.quadafen.mgmt.SafeCloseable;

/**
 * Runs tasks later on its thread. Closing it drops the tasks not yet run.
 */
public interface Scheduler extends SafeCloseable {
    boolean post(Runnable task);

    boolean postDelayed(Runnable task, long delayMillis);

    void removeCallbacks(Runnable task);

    /**
     * Runs task after the delay only, dropping a run of it still waiting.
     */
    default boolean repostDelayed(Runnable task, long delayMillis) {
        removeCallbacks(task);
        return postDelayed(task, delayMillis);
    }
}
