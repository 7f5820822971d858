/*
 * Keeps a CompositeDisposable of subscriptions for each plugin. A plugin counts as registered from
 * its first add until remove, which disposes all its subscriptions at once. Every method locks the
 * class, so threads don't race on the map.
 */
package com.quadafen.android.bento.core;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps each registered plugin's event subscriptions.
 */
final class PluginManager {

    private static final Map<BentoPlugin, CompositeDisposable> SUBSCRIPTIONS = new HashMap<>();

    private PluginManager() {
    }

    static synchronized void add(Disposable disposable, BentoPlugin plugin) {
        CompositeDisposable disposables = SUBSCRIPTIONS.get(plugin);
        if (disposables == null) {
            disposables = new CompositeDisposable();
            SUBSCRIPTIONS.put(plugin, disposables);
        }
        disposables.add(disposable);
    }

    static synchronized boolean registered(BentoPlugin plugin) {
        return SUBSCRIPTIONS.containsKey(plugin);
    }

    static synchronized void remove(BentoPlugin plugin) {
        CompositeDisposable disposables = SUBSCRIPTIONS.remove(plugin);
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
