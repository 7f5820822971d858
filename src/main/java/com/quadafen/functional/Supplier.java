package com.quadafen.functional;

/**
 * Gives a value.
 */
@FunctionalInterface
public interface Supplier<T> {
    T get();
}
