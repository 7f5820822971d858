package com.quadafen.util;

import com.quadafen.functional.Consumer2;
import com.quadafen.functional.Optional;

import java.io.Serializable;

/**
 * Typed values looked up by {@link Key}.
 */
public interface PropertyProvider {

    PropertyProvider EMPTY = new Properties();

    <T> Optional<T> get(Key<T> key);

    /**
     * Calls action with each key and its value.
     */
    void forEach(Consumer2<Key<?>, Object> action);

    /**
     * A copy of these properties that can be changed on its own.
     */
    Properties duplicate();

    /**
     * Names a property of type T; keys are equal when their owner class and name are.
     */
    final class Key<T> implements Serializable {
        private final Class<?> owner;
        private final String name;

        public Key(Class<?> owner, String name) {
            this.owner = owner;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Key)) {
                return false;
            }
            Key<?> key = (Key<?>) other;
            return owner.equals(key.owner) && name.equals(key.name);
        }

        @Override
        public int hashCode() {
            return 31 * owner.hashCode() + name.hashCode();
        }

        @Override
        public String toString() {
            return owner.getSimpleName() + "." + name;
        }
    }
}
