package com.quadafen.functional;

/**
 * Maps three inputs to a result.
 */
@FunctionalInterface
public interface Function3<A, B, C, R> {
    R apply(A first, B second, C third);
}
