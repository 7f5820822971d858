/*
 * Keeps a volatile value and hands each new value to every listener, in registration order, on the
 * thread that calls set. The one-argument notify waits for the next set.
 */
package com.quadafen.concurrent;

import com.quadafen.functional.Consumer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A reference whose listeners are called with each value set.
 */
public class SignallingReference<T> implements StickySignal<T> {

    private final List<Consumer<T>> listeners = new CopyOnWriteArrayList<>();
    private volatile T value;

    public SignallingReference(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        // The value is stored before listeners run, so a listener that calls get sees the new
        // value. Setting an equal value still calls every listener.
        this.value = value;
        for (Consumer<T> listener : listeners) {
            listener.accept(value);
        }
    }

    /**
     * Calls listener on each later change.
     */
    public SignallingReference<T> notify(Consumer<T> listener) {
        return notify(false, listener);
    }

    @Override
    public SignallingReference<T> notify(boolean now, Consumer<T> listener) {
        listeners.add(listener);
        if (now) {
            // The listener gets whatever value is current at this moment.
            listener.accept(value);
        }
        return this;
    }

    @Override
    public void unbind(Consumer<T> listener) {
        listeners.remove(listener);
    }
}
