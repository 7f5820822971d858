package com.quadafen.concurrent;

import com.quadafen.functional.Consumer;
import com.quadafen.functional.Function;

/**
 * Steps to run on the value of a {@link SignallingFuture} once it is done, without blocking.
 */
public final class FutureStream<T> {

    private final SignallingFuture<T> future;

    private FutureStream(SignallingFuture<T> future) {
        this.future = future;
    }

    public static <T> FutureStream<T> stream(SignallingFuture<T> future) {
        return new FutureStream<>(future);
    }

    /**
     * The value mapped by function; a failure (of the future or of function) is passed on.
     */
    public <R> FutureStream<R> transform(Function<? super T, ? extends R> function) {
        SettableSignallingFuture<R> next = new SettableSignallingFuture<>();
        future.notify(result -> {
            try {
                next.set(function.apply(result.get()));
            } catch (RuntimeException e) {
                next.setException(e.getCause() != null && e.getClass() == RuntimeException.class ? e.getCause() : e);
            }
        });
        return new FutureStream<>(next);
    }

    /**
     * Runs action with the value once it is there; a failure skips it and is passed on.
     */
    public FutureStream<T> after(Consumer<? super T> action) {
        return new FutureStream<>(transform(value -> {
            action.accept(value);
            return value;
        }).future);
    }

    /**
     * The future of the stream's value; onError gets the failure, if any.
     */
    public SignallingFuture<T> unstream(Consumer<? super RuntimeException> onError) {
        future.notify(result -> {
            try {
                result.get();
            } catch (RuntimeException e) {
                onError.accept(e);
            }
        });
        return future;
    }
}
