/*
 * Pairs each resource with a weak reference to its owner, so registering does not keep the owner
 * alive. update removes, under the object's lock, the entries whose owner has been collected, then
 * closes their resources after the lock is released. close empties the list the same way and
 * closes every resource. Closing outside the lock keeps a slow close from blocking register on
 * other threads.
 */
package com.quadafen.mgmt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Closes resources whose owner is gone: each {@link #update()} (a maintenance tick) closes the
 * resources registered for owners that have been garbage-collected; {@link #close()} closes all.
 */
public class AutomaticCloser implements Updatable, SafeCloseable {

    private static final class Entry {
        final WeakReference<Object> owner;
        final AutoCloseable resource;

        Entry(Object owner, AutoCloseable resource) {
            // Only the owner is weak; the resource is held strongly until closed. A resource that
            // refers strongly to its owner keeps that owner reachable, so it is never closed by
            // update.
            this.owner = new WeakReference<>(owner);
            this.resource = resource;
        }
    }

    private final List<Entry> entries = new ArrayList<>();

    public synchronized void register(Object owner, AutoCloseable resource) {
        entries.add(new Entry(owner, resource));
    }

    @Override
    public void update() {
        List<AutoCloseable> orphans = new ArrayList<>();
        synchronized (this) {
            for (Iterator<Entry> it = entries.iterator(); it.hasNext(); ) {
                Entry entry = it.next();
                // get returns null once the owner has been collected.
                if (entry.owner.get() == null) {
                    orphans.add(entry.resource);
                    it.remove();
                }
            }
        }
        closeAll(orphans);
    }

    @Override
    public void close() {
        List<AutoCloseable> all = new ArrayList<>();
        synchronized (this) {
            for (Entry entry : entries) {
                all.add(entry.resource);
            }
            // Clearing here means a second close, or a later update, closes nothing again.
            entries.clear();
        }
        closeAll(all);
    }

    private static void closeAll(List<AutoCloseable> resources) {
        for (AutoCloseable resource : resources) {
            try {
                resource.close();
            } catch (Exception ignored) {
                // Each resource is closed even if another one failed.
            }
        }
    }
}
