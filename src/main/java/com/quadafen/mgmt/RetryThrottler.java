package com.quadafen.mgmt;

import com.quadafen.functional.Supplier;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Spaces out repeated work on the same key: a call for a key that started less than the interval
 * ago waits until the interval has passed since that start.
 */
public class RetryThrottler implements SafeCloseable {

    private final long intervalMillis;
    private final Map<Object, Long> lastStarts = new HashMap<>();

    public RetryThrottler(long interval, TimeUnit unit) {
        this.intervalMillis = unit.toMillis(interval);
    }

    public <T> T throttle(Object key, Supplier<T> work) {
        long wait;
        synchronized (lastStarts) {
            long now = System.currentTimeMillis();
            Long last = lastStarts.get(key);
            long start = last == null ? now : Math.max(now, last + intervalMillis);
            lastStarts.put(key, start);
            wait = start - now;
        }
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return work.get();
    }

    @Override
    public void close() {
        synchronized (lastStarts) {
            lastStarts.clear();
        }
    }
}
