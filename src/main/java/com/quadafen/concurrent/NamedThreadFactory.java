/*
 * Wraps a delegate ThreadFactory and changes only the name of each thread it returns, numbering
 * them with a counter shared by all calls.
 */
package com.quadafen.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names the threads of another factory "name-1", "name-2", ...
 */
public class NamedThreadFactory implements ThreadFactory {

    private final ThreadFactory factory;
    private final String name;
    /**
     * incrementAndGet makes the first thread number 1 and keeps numbers unique across threads that
     * call at the same time.
     */
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(ThreadFactory factory, String name) {
        this.factory = factory;
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable task) {
        // If the delegate returns null, setName throws NullPointerException.
        Thread thread = factory.newThread(task);
        thread.setName(name + "-" + count.incrementAndGet());
        return thread;
    }
}
