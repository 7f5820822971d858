package com.quadafen.concurrent;

import com.quadafen.functional.Consumer;
import com.quadafen.functional.Supplier;

/**
 * The result of work that finishes later, which can also tell listeners when it is done.
 */
public interface SignallingFuture<T> {

    /**
     * Waits for the work to finish and gives its value.
     *
     * @throws RuntimeException (with the failure as cause, unless it was one) if the work failed
     */
    T get();

    boolean isDone();

    /**
     * Calls listener once the work is done (at once if it already is), with a supplier that gives
     * the value or throws the failure as {@link #get()} does.
     */
    void notify(Consumer<Supplier<T>> listener);
}
