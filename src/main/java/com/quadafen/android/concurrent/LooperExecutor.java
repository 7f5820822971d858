package com.quadafen.android.concurrent;

import com.quadafen.concurrent.SignallingExecutor;

/**
 * A {@link SignallingExecutor} that runs its tasks on one looper thread.
 */
public interface LooperExecutor extends SignallingExecutor {

    /**
     * @throws IllegalStateException unless called on the executor's thread
     */
    void checkCurrent();
}
