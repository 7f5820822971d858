package com.quadafen.functional;

/**
 * Takes two values and gives nothing back.
 */
@FunctionalInterface
public interface Consumer2<A, B> {
    void accept(A first, B second);
}
