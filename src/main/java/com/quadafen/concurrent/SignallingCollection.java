package com.quadafen.concurrent;

import com.quadafen.functional.Consumer;

import java.util.Collection;
import java.util.List;

/**
 * A collection that tells its listeners about each change, as a list of {@link Operation}s.
 */
public interface SignallingCollection<T> extends Collection<T> {

    /**
     * One change: value added or removed.
     */
    final class Operation<T> {
        public enum Type { ADD, REMOVE }

        public final Type type;
        public final T value;

        public Operation(Type type, T value) {
            this.type = type;
            this.value = value;
        }
    }

    /**
     * Calls listener with each later change, and at once with the current elements (as additions)
     * if now is true.
     */
    SignallingCollection<T> notify(boolean now, Consumer<List<Operation<T>>> listener);

    void unbind(Consumer<List<Operation<T>>> listener);
}
