package com.quadafen.mgmt;

import com.quadafen.functional.Supplier;

/**
 * Holds one object; closing the singleton closes the object if it is {@link AutoCloseable}.
 */
public class Singleton<T> implements Supplier<T>, SafeCloseable {

    private final T value;

    public Singleton(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }

    @Override
    public void close() {
        if (value instanceof AutoCloseable) {
            try {
                ((AutoCloseable) value).close();
            } catch (Exception ignored) {
                // Closing is best effort.
            }
        }
    }
}
