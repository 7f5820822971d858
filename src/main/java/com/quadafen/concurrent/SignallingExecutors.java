/*
 * Wraps an ExecutorService so that each submission gives a SettableSignallingFuture, which is
 * completed on an executor thread. It also makes futures that are already complete.
 */
package com.quadafen.concurrent;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * Factories of {@link SignallingExecutor}s and {@link SignallingFuture}s.
 */
public final class SignallingExecutors {

    private SignallingExecutors() {
    }

    /**
     * Runs the tasks on executor; closing the result shuts executor down.
     */
    public static SignallingExecutor signallingExecutor(ExecutorService executor) {
        return new SignallingExecutor() {
            @Override
            public SignallingFuture<Void> submit(Runnable task) {
                // The Runnable becomes a Callable that gives null, so both forms take one path.
                return submit(() -> {
                    task.run();
                    return null;
                });
            }

            @Override
            public <T> SignallingFuture<T> submit(Callable<T> task) {
                SettableSignallingFuture<T> future = new SettableSignallingFuture<>();
                executor.execute(() -> {
                    try {
                        // Catching Throwable settles the future on errors too, so callers of get
                        // are not left waiting.
                        future.set(task.call());
                    } catch (Throwable e) {
                        future.setException(e);
                    }
                });
                // This returns before the task runs.
                return future;
            }

            @Override
            public void execute(Runnable task) {
                executor.execute(task);
            }

            @Override
            public void close() {
                // After shutdown, queued tasks still finish, but new submissions are refused.
                executor.shutdown();
            }
        };
    }

    public static <T> SignallingFuture<T> completedFuture(T value) {
        SettableSignallingFuture<T> future = new SettableSignallingFuture<>();
        future.set(value);
        return future;
    }
}
