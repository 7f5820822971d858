/*
 * Holds a single result: complete records a value or a failure once under the monitor, wakes
 * blocked get callers, and hands each queued listener a supplier that replays the result.
 * Listeners queued before completion run on the completing thread, and later ones run at once on
 * the thread that adds them.
 */
package com.quadafen.concurrent;

import com.quadafen.functional.Consumer;
import com.quadafen.functional.Supplier;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link SignallingFuture} completed by calling {@link #set} or {@link #setException}; only the
 * first completion counts.
 */
public class SettableSignallingFuture<T> implements SignallingFuture<T> {

    /**
     * Guarded by this; emptied on completion, so each listener is called exactly once.
     */
    private final List<Consumer<Supplier<T>>> listeners = new ArrayList<>();
    private boolean done;
    private T value;
    private Throwable failure;

    public void set(T value) {
        complete(value, null);
    }

    public void setException(Throwable failure) {
        complete(null, failure);
    }

    private void complete(T value, Throwable failure) {
        List<Consumer<Supplier<T>>> toNotify;
        synchronized (this) {
            // Any completion after the first is ignored.
            if (done) {
                return;
            }
            this.value = value;
            this.failure = failure;
            done = true;
            notifyAll();
            // Listeners are copied and then called outside the lock, so a listener that calls get,
            // notify or a slow task does not hold the monitor.
            toNotify = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Consumer<Supplier<T>> listener : toNotify) {
            // Each call of the supplier reruns result, which rethrows a stored failure.
            listener.accept(this::result);
        }
    }

    @Override
    public synchronized T get() {
        boolean interrupted = false;
        // An interrupt does not end the wait; the flag is restored once a result exists.
        while (!done) {
            try {
                wait();
            } catch (InterruptedException e) {
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
        return result();
    }

    private synchronized T result() {
        // A RuntimeException is thrown as it is; any other failure is wrapped, so setException
        // with an IOException makes get throw a RuntimeException whose cause is that IOException.
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        if (failure != null) {
            throw new RuntimeException(failure);
        }
        return value;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public void notify(Consumer<Supplier<T>> listener) {
        synchronized (this) {
            // The done test and the add share one lock with complete, so a listener cannot slip in
            // after the copy and be missed.
            if (!done) {
                listeners.add(listener);
                return;
            }
        }
        // Already done, so the listener is called at once on this thread, outside the lock.
        listener.accept(this::result);
    }
}
