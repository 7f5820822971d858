package com.quadafen.mgmt;

import com.quadafen.functional.Consumer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Repeats each call made on {@link #get()} to every registered delegate of type T, in the order
 * they were registered (on the given executor, or at once on the calling thread). A delegate that throws does not stop the others: its exception goes to the
 * error handler. Calls return the default value of their return type.
 */
public class RegisteringRepeater<T> implements Delegator<T>, SafeCloseable {

    private final List<T> delegates = new CopyOnWriteArrayList<>();
    private final Consumer<RuntimeException> errorHandler;
    private final T proxy;

    public RegisteringRepeater(Class<T> type, Consumer<RuntimeException> errorHandler) {
        this(type, Runnable::run, errorHandler);
    }

    /**
     * The calls reach the delegates on executor (for example the main thread); the caller does
     * not wait for them.
     */
    @SuppressWarnings("unchecked")
    public RegisteringRepeater(Class<T> type, Executor executor, Consumer<RuntimeException> errorHandler) {
        this.errorHandler = errorHandler;
        this.proxy = (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (target, method, args) -> {
                    if (method.getDeclaringClass() == Object.class) {
                        return objectMethod(target, method, args);
                    }
                    executor.execute(() -> repeat(method, args));
                    return defaultValue(method.getReturnType());
                });
    }

    /**
     * The object that repeats its calls to the delegates.
     */
    public T get() {
        return proxy;
    }

    @Override
    public void registerDelegate(T delegate) {
        delegates.add(delegate);
    }

    @Override
    public void unregisterDelegate(T delegate) {
        delegates.remove(delegate);
    }

    @Override
    public void close() {
        delegates.clear();
    }

    private void repeat(Method method, Object[] args) {
        for (T delegate : delegates) {
            try {
                method.setAccessible(true);
                method.invoke(delegate, args);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                errorHandler.accept(cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause));
            } catch (IllegalAccessException e) {
                errorHandler.accept(new RuntimeException(e));
            }
        }
    }

    private Object objectMethod(Object target, Method method, Object[] args) {
        switch (method.getName()) {
            case "equals":
                return target == args[0];
            case "hashCode":
                return System.identityHashCode(target);
            default:
                return "RegisteringRepeater" + delegates;
        }
    }

    private static Object defaultValue(Class<?> type) {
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
}
