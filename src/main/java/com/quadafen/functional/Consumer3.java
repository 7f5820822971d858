package com.quadafen.functional;

/**
 * Takes three values and gives nothing back.
 */
@FunctionalInterface
public interface Consumer3<A, B, C> {
    void accept(A first, B second, C third);
}
