package com.quadafen.functional;

/**
 * Tells whether a value matches.
 */
@FunctionalInterface
public interface Predicate<T> {
    boolean test(T value);
}
