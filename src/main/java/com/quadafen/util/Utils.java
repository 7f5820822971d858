package com.quadafen.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;

public final class Utils {

    private Utils() {
    }

    /**
     * @throws IllegalArgumentException naming the argument if value is null
     */
    public static <T> T requireArgument(String name, T value) {
        if (value == null) {
            throw new IllegalArgumentException(name + " must not be null");
        }
        return value;
    }

    public static <T> T withDefault(T value, T defaultValue) {
        return value != null ? value : defaultValue;
    }

    /**
     * The value value gives, or if that is null the one defaultValue gives.
     */
    public static <T> T withDefault(com.quadafen.functional.Supplier<? extends T> value,
                                    com.quadafen.functional.Supplier<? extends T> defaultValue) {
        T result = value.get();
        return result != null ? result : defaultValue.get();
    }

    /**
     * The value map holds for key, or defaultValue if it holds none.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> V withDefault(Map<K, ?> map, K key, V defaultValue) {
        Object value = map == null ? null : map.get(key);
        return value != null ? (V) value : defaultValue;
    }

    /**
     * A log tag naming the object's class and identity, e.g. "VMNVideoPlayerImpl@1b6d3586".
     */
    public static String generateTagFor(Object object) {
        return object.getClass().getSimpleName() + "@" + Integer.toHexString(System.identityHashCode(object));
    }

    public static <K, V> NavigableMap<K, V> unmodifiableNavigableMap(NavigableMap<K, ? extends V> map) {
        return Collections.unmodifiableNavigableMap(map);
    }

    public static <T> NavigableSet<T> unmodifiableNavigableSet(NavigableSet<T> set) {
        return Collections.unmodifiableNavigableSet(set);
    }

    /**
     * An object of interface type whose calls all go to handler.
     */
    @SuppressWarnings("unchecked")
    public static <T> T simpleProxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, handler);
    }

    /**
     * A handler that does nothing and answers the default value of each method's return type
     * (Object's own methods keep their usual identity meaning).
     */
    public static InvocationHandler emptyInvocationHandler() {
        return (proxy, method, args) -> {
            switch (method.getName()) {
                case "equals":
                    if (method.getParameterTypes().length == 1) {
                        return proxy == args[0];
                    }
                    break;
                case "hashCode":
                    if (method.getParameterTypes().length == 0) {
                        return System.identityHashCode(proxy);
                    }
                    break;
                case "toString":
                    if (method.getParameterTypes().length == 0) {
                        return "EmptyProxy@" + Integer.toHexString(System.identityHashCode(proxy));
                    }
                    break;
                default:
                    break;
            }
            return defaultValue(method.getReturnType());
        };
    }

    static Object defaultValue(Class<?> type) {
        if (!type.isPrimitive() || type == void.class) {
            return null;
        }
        if (type == boolean.class) {
            return false;
        }
        if (type == char.class) {
            return (char) 0;
        }
        if (type == float.class) {
            return 0f;
        }
        if (type == double.class) {
            return 0d;
        }
        if (type == long.class) {
            return 0L;
        }
        if (type == int.class) {
            return 0;
        }
        if (type == short.class) {
            return (short) 0;
        }
        return (byte) 0;
    }

    public static <K, V> MapBuilder<K, V> buildMap() {
        return new MapBuilder<>();
    }

    /**
     * Builds an unmodifiable map entry by entry.
     */
    public static final class MapBuilder<K, V> {
        private final Map<K, V> map = new HashMap<>();

        public MapBuilder<K, V> put(K key, V value) {
            map.put(key, value);
            return this;
        }

        public Map<K, V> build() {
            return Collections.unmodifiableMap(new HashMap<>(map));
        }
    }
}
