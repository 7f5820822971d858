/*
 * Builds a set that reports each change to its listeners as a list of ADD or REMOVE operations.
 * Every change takes the lock on the inner LinkedHashSet, and listeners are called after that lock
 * is released, on the thread that made the change, in the order they were registered. Iteration
 * walks a snapshot, and removing through the iterator goes back through remove, so it signals too.
 * Calling notify with now true replays the current contents as ADD operations, to the new listener
 * only.
 */
package com.quadafen.concurrent;

import com.quadafen.functional.Consumer;
import com.quadafen.mgmt.SafeCloseable;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Factories of {@link SignallingCollection}s.
 */
public final class SignallingCollections {

    private SignallingCollections() {
    }

    /**
     * A set that starts with the elements of initial.
     */
    public static <T> SignallingSet<T> signallingSet(Set<? extends T> initial) {
        return new SignallingSet<>(initial);
    }

    public static final class SignallingSet<T> extends AbstractSet<T>
            implements SignallingCollection<T>, SafeCloseable {

        private final Set<T> elements;
        private final List<Consumer<List<Operation<T>>>> listeners = new CopyOnWriteArrayList<>();

        SignallingSet(Set<? extends T> initial) {
            // Copying into a LinkedHashSet means later changes to initial do not reach this set,
            // and iteration keeps insertion order.
            elements = new LinkedHashSet<>(initial);
        }

        @Override
        public boolean add(T value) {
            boolean added;
            synchronized (elements) {
                added = elements.add(value);
            }
            // A signal is sent only when the set really changed, so adding an element that is
            // already there tells listeners nothing.
            if (added) {
                signal(Collections.singletonList(new Operation<>(Operation.Type.ADD, value)));
            }
            return added;
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean remove(Object value) {
            boolean removed;
            synchronized (elements) {
                removed = elements.remove(value);
            }
            if (removed) {
                // The cast is unchecked; the argument is passed on as given, and since removed is
                // true it equalled an element.
                signal(Collections.singletonList(new Operation<>(Operation.Type.REMOVE, (T) value)));
            }
            return removed;
        }

        @Override
        public void clear() {
            // One REMOVE is recorded per element, in iteration order, while the lock is held. For
            // {a, b}, listeners get one call with [REMOVE a, REMOVE b]; clearing an empty set
            // sends no signal.
            List<Operation<T>> operations = new ArrayList<>();
            synchronized (elements) {
                for (T value : elements) {
                    operations.add(new Operation<>(Operation.Type.REMOVE, value));
                }
                elements.clear();
            }
            if (!operations.isEmpty()) {
                signal(operations);
            }
        }

        @Override
        public Iterator<T> iterator() {
            final Iterator<T> copy;
            synchronized (elements) {
                // The snapshot is taken under the lock, so iterating never meets a concurrent
                // change to the set.
                copy = new ArrayList<>(elements).iterator();
            }
            return new Iterator<T>() {
                private T last;

                @Override
                public boolean hasNext() {
                    return copy.hasNext();
                }

                @Override
                public T next() {
                    last = copy.next();
                    return last;
                }

                @Override
                public void remove() {
                    // This removes from the snapshot first, which throws if next has not been
                    // called. Then it removes last from the set, which signals REMOVE only if last
                    // is still present.
                    copy.remove();
                    SignallingSet.this.remove(last);
                }
            };
        }

        @Override
        public int size() {
            synchronized (elements) {
                return elements.size();
            }
        }

        @Override
        public SignallingSet<T> notify(boolean now, Consumer<List<Operation<T>>> listener) {
            // The listener is added before the replay, so a change made meanwhile on another
            // thread is not lost, though it may also show up in the replayed list. An empty set
            // replays an empty list.
            listeners.add(listener);
            if (now) {
                List<Operation<T>> operations = new ArrayList<>();
                for (T value : this) {
                    operations.add(new Operation<>(Operation.Type.ADD, value));
                }
                listener.accept(operations);
            }
            return this;
        }

        @Override
        public void unbind(Consumer<List<Operation<T>>> listener) {
            listeners.remove(listener);
        }

        @Override
        public void close() {
            // Only the listeners are dropped; the set stays usable, but later changes signal no
            // one.
            listeners.clear();
        }

        private void signal(List<Operation<T>> operations) {
            // A listener that throws stops the listeners after it, and the exception reaches the
            // caller after the change is already made.
            for (Consumer<List<Operation<T>>> listener : listeners) {
                listener.accept(operations);
            }
        }
    }
}
