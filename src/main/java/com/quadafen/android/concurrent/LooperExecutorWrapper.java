/*
 * Runs tasks on one looper's thread through a Handler: execute runs a task inline when the caller
 * is already on that thread and posts it otherwise. Both submit forms go through execute. A task's
 * result or exception completes the returned future, and a failure also goes to onFailure.
 */
package com.quadafen.android.concurrent;

import android.os.Handler;
import android.os.Looper;

import com.quadafen.concurrent.SettableSignallingFuture;
import com.quadafen.concurrent.SignallingFuture;

import java.util.concurrent.Callable;

/**
 * Runs tasks on the thread of a given looper. A task submitted from that thread runs at once.
 */
public class LooperExecutorWrapper implements LooperExecutor {

    private final Handler handler;
    private final Looper looper;

    public LooperExecutorWrapper(Looper looper) {
        this.looper = looper;
        this.handler = new Handler(looper);
    }

    @Override
    public void checkCurrent() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Not on " + looper.getThread().getName());
        }
    }

    @Override
    public SignallingFuture<Void> submit(Runnable task) {
        // Wraps the Runnable as a Callable that returns null, so both submit forms share one
        // failure path.
        return submit(() -> {
            task.run();
            return null;
        });
    }

    @Override
    public <T> SignallingFuture<T> submit(Callable<T> task) {
        SettableSignallingFuture<T> future = new SettableSignallingFuture<>();
        execute(() -> {
            try {
                future.set(task.call());
            } catch (Throwable e) {
                future.setException(e);
                onFailure(e);
            }
        });
        return future;
    }

    @Override
    public void execute(Runnable task) {
        if (Looper.myLooper() == looper) {
            task.run();
        } else {
            handler.post(task);
        }
    }

    /**
     * Called on the executor's thread with the failure of a submitted task.
     */
    protected void onFailure(Throwable failure) {
    }

    @Override
    public void close() {
        // Drops posted tasks that have not run yet, and the futures of those tasks are never
        // completed.
        handler.removeCallbacksAndMessages(null);
    }
}
