package com.quadafen.concurrent;

import com.quadafen.mgmt.SafeCloseable;

/**
 * Runs tasks later on its thread. Closing it drops the tasks not yet run.
 */
public interface Scheduler extends SafeCloseable {
    boolean post(Runnable task);

    boolean postDelayed(Runnable task, long delayMillis);

    void removeCallbacks(Runnable task);
}
