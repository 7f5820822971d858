package com.quadafen.mgmt;

import com.quadafen.concurrent.SettableSignallingFuture;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.concurrent.SignallingFuture;
import com.quadafen.functional.Supplier;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes each key's value once: every request for a key gets the same future. Without an executor
 * the value is made on the first caller's thread, with one on the executor. Closing closes the
 * values made that are {@link AutoCloseable}.
 */
public class Deduplicator<K, V> implements SafeCloseable {

    private final SignallingExecutor executor;
    private final Map<K, SignallingFuture<V>> values = new HashMap<>();

    public Deduplicator() {
        this(null);
    }

    public Deduplicator(SignallingExecutor executor) {
        this.executor = executor;
    }

    public SignallingFuture<V> deduplicate(K key, Supplier<? extends V> maker) {
        SettableSignallingFuture<V> future;
        synchronized (values) {
            SignallingFuture<V> existing = values.get(key);
            if (existing != null) {
                return existing;
            }
            future = new SettableSignallingFuture<>();
            values.put(key, future);
        }
        Runnable make = () -> {
            try {
                future.set(maker.get());
            } catch (RuntimeException e) {
                future.setException(e);
            }
        };
        if (executor == null) {
            make.run();
        } else {
            executor.execute(make);
        }
        return future;
    }

    @Override
    public void close() {
        Map<K, SignallingFuture<V>> made;
        synchronized (values) {
            made = new HashMap<>(values);
            values.clear();
        }
        for (SignallingFuture<V> future : made.values()) {
            future.notify(result -> {
                try {
                    V value = result.get();
                    if (value instanceof AutoCloseable) {
                        ((AutoCloseable) value).close();
                    }
                } catch (Exception ignored) {
                    // A failed or unclosable value has nothing to release.
                }
            });
        }
    }
}
