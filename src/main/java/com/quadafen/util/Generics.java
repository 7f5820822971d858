package com.quadafen.util;

import com.quadafen.functional.Consumer;
import com.quadafen.functional.Consumer2;
import com.quadafen.functional.Consumer3;
import com.quadafen.functional.Optional;
import com.quadafen.functional.Predicate;
import com.quadafen.functional.Supplier;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Generics {

    private Generics() {
    }

    /**
     * Calls action with each element of a snapshot of iterable, so action may change it.
     */
    public static <T> void forEach(Iterable<? extends T> iterable, Consumer<? super T> action) {
        List<T> snapshot = new ArrayList<>();
        for (T element : iterable) {
            snapshot.add(element);
        }
        for (T element : snapshot) {
            action.accept(element);
        }
    }

    /**
     * Calls action with each key and value of a snapshot of map, so action may change it.
     */
    public static <K, V> void forEach(Map<K, V> map, Consumer2<? super K, ? super V> action) {
        for (Map.Entry<K, V> entry : new LinkedHashMap<>(map).entrySet()) {
            action.accept(entry.getKey(), entry.getValue());
        }
    }

    /**
     * action, with an exception it throws for a value handed to handler.
     */
    public static <T> Consumer<T> withHandler(Consumer<? super T> action, Consumer2<? super T, RuntimeException> handler) {
        return value -> {
            try {
                action.accept(value);
            } catch (RuntimeException e) {
                handler.accept(value, e);
            }
        };
    }

    /**
     * action, with an exception it throws for a key and value handed to handler.
     */
    public static <K, V> Consumer2<K, V> withHandler(Consumer2<? super K, ? super V> action,
                                                     Consumer3<? super K, ? super V, RuntimeException> handler) {
        return (key, value) -> {
            try {
                action.accept(key, value);
            } catch (RuntimeException e) {
                handler.accept(key, value, e);
            }
        };
    }

    /**
     * Runs action now, handing an exception it throws to handler.
     */
    public static void withHandler(Runnable action, Consumer<? super RuntimeException> handler) {
        try {
            action.run();
        } catch (RuntimeException e) {
            handler.accept(e);
        }
    }

    /**
     * The value map holds for key; if none, the one maker makes, which is put in the map.
     */
    public static <K, V> V getOrAdd(Map<K, V> map, K key, Supplier<? extends V> maker) {
        V value = map.get(key);
        if (value == null) {
            value = maker.get();
            map.put(key, value);
        }
        return value;
    }

    public static <T> Optional<T> findFirst(Iterable<? extends T> iterable, Predicate<? super T> predicate) {
        for (T element : iterable) {
            if (predicate.test(element)) {
                return Optional.ofNullable(element);
            }
        }
        return Optional.empty();
    }

    /**
     * Calls action with value unless it is null.
     */
    public static <T> void with(T value, Consumer<? super T> action) {
        if (value != null) {
            action.accept(value);
        }
    }
}
