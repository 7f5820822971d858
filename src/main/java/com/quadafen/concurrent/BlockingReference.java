package com.quadafen.concurrent;

/**
 * A reference that a thread can wait on until it holds a given value.
 */
public interface BlockingReference<T> {
    T get();

    void set(T value);

    /**
     * Waits until the reference holds a value equal to expected.
     */
    void waitFor(T expected);
}
