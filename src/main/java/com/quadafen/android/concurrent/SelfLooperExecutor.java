/*
 * Owns a HandlerThread that it starts itself unless the thread is already running, and runs tasks
 * on that thread's looper. The public constructors pick the given thread or a new one, start it
 * through started, then register it with the monitor under the given name.
 */
package com.quadafen.android.concurrent;

import android.os.HandlerThread;

import com.quadafen.mgmt.CollectionMonitor;

/**
 * A {@link LooperExecutor} on a thread of its own (or on the given handler thread). The failures of
 * its tasks go to the uncaught exception handler. Closing it quits the thread.
 */
public class SelfLooperExecutor extends LooperExecutorWrapper {

    private final HandlerThread thread;
    private final Thread.UncaughtExceptionHandler exceptionHandler;

    public SelfLooperExecutor(String name, CollectionMonitor monitor,
                              Thread.UncaughtExceptionHandler exceptionHandler) {
        this(name, monitor, exceptionHandler, null);
    }

    public SelfLooperExecutor(String name, CollectionMonitor monitor,
                              Thread.UncaughtExceptionHandler exceptionHandler, HandlerThread thread) {
        // The thread is started inside this argument because the private constructor reads its
        // looper, and a HandlerThread that was never started has no looper to give.
        this(started(thread != null ? thread : new HandlerThread(name), exceptionHandler), exceptionHandler);
        monitor.watch(this.thread, name);
    }

    private SelfLooperExecutor(HandlerThread thread, Thread.UncaughtExceptionHandler exceptionHandler) {
        super(thread.getLooper());
        this.thread = thread;
        this.exceptionHandler = exceptionHandler;
    }

    private static HandlerThread started(HandlerThread thread, Thread.UncaughtExceptionHandler handler) {
        // A thread that is already started keeps its own uncaught exception handler; only a NEW
        // thread gets this one.
        if (thread.getState() == Thread.State.NEW) {
            thread.setUncaughtExceptionHandler(handler);
            thread.start();
        }
        return thread;
    }

    @Override
    protected void onFailure(Throwable failure) {
        exceptionHandler.uncaughtException(thread, failure);
    }

    @Override
    public void close() {
        super.close();
        // Called after super.close has removed the pending tasks, so the thread stops.
        thread.quitSafely();
    }
}
