package com.quadafen.functional;

/**
 * Takes a value and gives nothing back. Implementations write {@link #consume}; callers may use
 * either name.
 */
@FunctionalInterface
public interface Consumer<T> {
    void consume(T value);

    default void accept(T value) {
        consume(value);
    }
}
