package com.quadafen.mgmt;

import com.quadafen.functional.Supplier;

/**
 * A value made by its supplier on the first {@link #get()} and kept. Closing it closes the value
 * if one was made and is {@link AutoCloseable}.
 */
public class Lazy<T> implements Supplier<T>, SafeCloseable {

    private final Supplier<? extends T> supplier;
    private boolean made;
    private T value;

    public Lazy(Supplier<? extends T> supplier) {
        this.supplier = supplier;
    }

    @Override
    public synchronized T get() {
        if (!made) {
            value = supplier.get();
            made = true;
        }
        return value;
    }

    @Override
    public void close() {
        Object current;
        synchronized (this) {
            current = made ? value : null;
        }
        if (current instanceof AutoCloseable) {
            try {
                ((AutoCloseable) current).close();
            } catch (Exception ignored) {
                // Closing is best effort.
            }
        }
    }
}
