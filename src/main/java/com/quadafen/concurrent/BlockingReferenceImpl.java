/*
 * Holds one value under the object's monitor. set wakes every waiting thread, and waitFor rechecks
 * the value with Objects.equals after each wake-up until it matches.
 */
package com.quadafen.concurrent;

import java.util.Objects;

public class BlockingReferenceImpl<T> implements BlockingReference<T> {

    private T value;

    public BlockingReferenceImpl(T value) {
        this.value = value;
    }

    @Override
    public synchronized T get() {
        return value;
    }

    @Override
    public synchronized void set(T value) {
        this.value = value;
        notifyAll();
    }

    @Override
    public synchronized void waitFor(T expected) {
        boolean interrupted = false;
        // The loop covers spurious wake-ups and sets of other values; a null expected value waits
        // until null is set.
        while (!Objects.equals(value, expected)) {
            try {
                wait();
            } catch (InterruptedException e) {
                // An interrupt does not end the wait; the flag is restored once the value matches.
                interrupted = true;
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
