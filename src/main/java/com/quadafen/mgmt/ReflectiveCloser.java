package com.quadafen.mgmt;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Closes, once, every {@link Owned} field of its owner (and of the owner's superclasses) that
 * holds an {@link AutoCloseable}, or a collection or map whose elements or values are. A failure
 * to close one object does not stop the others.
 */
public class ReflectiveCloser implements SafeCloseable {

    private final Object owner;
    private boolean closed;

    public ReflectiveCloser(Object owner) {
        this.owner = owner;
    }

    @Override
    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        for (Class<?> type = owner.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.isAnnotationPresent(Owned.class)) {
                    closeValueOf(field);
                }
            }
        }
    }

    private void closeValueOf(Field field) {
        Object value;
        try {
            field.setAccessible(true);
            value = field.get(owner);
        } catch (IllegalAccessException | RuntimeException e) {
            return;
        }
        if (value == this) {
            return;
        }
        List<Object> closeables = new ArrayList<>();
        if (value instanceof Map) {
            closeables.addAll(((Map<?, ?>) value).values());
        } else if (value instanceof Collection) {
            closeables.addAll((Collection<?>) value);
        } else {
            closeables.add(value);
        }
        for (Object closeable : closeables) {
            if (closeable instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) closeable).close();
                } catch (Exception ignored) {
                    // Each owned object is closed even if another one failed.
                }
            }
        }
    }
}
