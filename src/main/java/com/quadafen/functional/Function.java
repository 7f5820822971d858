package com.quadafen.functional;

/**
 * Maps an input to a result.
 */
@FunctionalInterface
public interface Function<T, R> {
    R apply(T input);
}
