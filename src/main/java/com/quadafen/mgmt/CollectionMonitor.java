package com.quadafen.mgmt;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps track of objects (threads, players) that should be collected once released, so that the
 * ones still alive can be listed.
 */
public class CollectionMonitor implements SafeCloseable {

    private static final class Watched {
        final WeakReference<Object> object;
        final String name;

        Watched(Object object, String name) {
            this.object = new WeakReference<>(object);
            this.name = name;
        }
    }

    private final List<Watched> watched = new ArrayList<>();

    public synchronized void watch(Object object, String name) {
        watched.add(new Watched(object, name));
    }

    /**
     * The names of the watched objects that are still alive.
     */
    public synchronized List<String> alive() {
        List<String> names = new ArrayList<>();
        for (Iterator<Watched> it = watched.iterator(); it.hasNext(); ) {
            Watched entry = it.next();
            if (entry.object.get() == null) {
                it.remove();
            } else {
                names.add(entry.name);
            }
        }
        return names;
    }

    @Override
    public synchronized void close() {
        watched.clear();
    }
}
