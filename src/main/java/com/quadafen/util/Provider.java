package com.quadafen.util;

import com.quadafen.functional.Supplier;
import com.quadafen.mgmt.SafeCloseable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Base of factories that hand out one shared instance per key. Closing the provider closes the
 * instances it made that are {@link AutoCloseable}, newest first.
 */
public abstract class Provider implements SafeCloseable {

    private final Map<Object, Object> singletons = new HashMap<>();
    private final List<Object> made = new ArrayList<>();

    /**
     * The instance for key, made by maker on the first request.
     */
    @SuppressWarnings("unchecked")
    protected <T> T singleton(Object key, Supplier<? extends T> maker) {
        synchronized (singletons) {
            if (singletons.containsKey(key)) {
                return (T) singletons.get(key);
            }
        }
        T instance = maker.get();
        synchronized (singletons) {
            if (singletons.containsKey(key)) {
                return (T) singletons.get(key);
            }
            singletons.put(key, instance);
            made.add(instance);
        }
        return instance;
    }

    @Override
    public void close() {
        List<Object> instances;
        synchronized (singletons) {
            instances = new ArrayList<>(made);
            made.clear();
            singletons.clear();
        }
        for (int i = instances.size() - 1; i >= 0; i--) {
            Object instance = instances.get(i);
            if (instance instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) instance).close();
                } catch (Exception ignored) {
                    // Each instance is closed even if another one failed.
                }
            }
        }
    }
}
