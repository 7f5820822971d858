package com.quadafen.mgmt;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers delegates with delegators and unregisters all of them on {@link #close()}.
 */
public class DelegateManager implements SafeCloseable {

    private final List<Runnable> unregistrations = new ArrayList<>();

    public synchronized <T> void register(Delegator<? super T> delegator, T delegate) {
        delegator.registerDelegate(delegate);
        unregistrations.add(() -> delegator.unregisterDelegate(delegate));
    }

    @Override
    public void close() {
        List<Runnable> pending;
        synchronized (this) {
            pending = new ArrayList<>(unregistrations);
            unregistrations.clear();
        }
        for (Runnable unregistration : pending) {
            unregistration.run();
        }
    }
}
