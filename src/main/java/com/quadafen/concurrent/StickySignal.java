package com.quadafen.concurrent;

import com.quadafen.functional.Consumer;

/**
 * A value that tells its listeners each time it changes.
 */
public interface StickySignal<T> {

    /** The current value. */
    T get();

    /**
     * Calls listener on each later change, and at once with the current value if now is true.
     */
    StickySignal<T> notify(boolean now, Consumer<T> listener);

    void unbind(Consumer<T> listener);
}
