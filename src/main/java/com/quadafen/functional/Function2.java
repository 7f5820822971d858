package com.quadafen.functional;

/**
 * Maps two inputs to a result.
 */
@FunctionalInterface
public interface Function2<A, B, R> {
    R apply(A first, B second);
}
