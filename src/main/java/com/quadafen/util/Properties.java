/*
 * Holds typed property values in insertion order, with put, remove and get guarded by the instance
 * lock. forEach runs over a snapshot taken under that lock, so the action runs without the lock
 * and may change this object. The copying constructor and duplicate both read their sources
 * through forEach.
 */
package com.quadafen.util;

import com.quadafen.functional.Consumer2;
import com.quadafen.functional.Optional;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A changeable {@link PropertyProvider}.
 */
public class Properties implements PropertyProvider {

    public static final Properties EMPTY = new Properties();

    private final Map<Key<?>, Object> values = new LinkedHashMap<>();

    public Properties() {
    }

    /**
     * Starts with a copy of the sources' properties; a later source's value wins.
     */
    public Properties(PropertyProvider... sources) {
        for (PropertyProvider source : sources) {
            // A later source overwrites an earlier one on the same key. For example, sources {k=1}
            // and then {k=2} leave k=2.
            source.forEach(values::put);
        }
    }

    public synchronized <T> Properties put(Key<T> key, T value) {
        values.put(key, value);
        return this;
    }

    public synchronized <T> Properties remove(Key<T> key) {
        values.remove(key);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> Optional<T> get(Key<T> key) {
        // The unchecked cast relies on put pairing Key<T> with T. A stored null and a missing key
        // both give an empty Optional.
        return Optional.ofNullable((T) values.get(key));
    }

    @Override
    public void forEach(Consumer2<Key<?>, Object> action) {
        Map<Key<?>, Object> copy;
        synchronized (this) {
            // The copy is taken under the lock so that the actions below run without holding it.
            copy = new LinkedHashMap<>(values);
        }
        for (Map.Entry<Key<?>, Object> entry : copy.entrySet()) {
            action.accept(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public Properties duplicate() {
        return new Properties(this);
    }

    @Override
    public String toString() {
        return "Properties" + values;
    }
}
