/*
 * Records each delegate it registers with a delegator, so those registrations can be undone later,
 * for one delegator or all at once. Records are removed under the list's lock, and each one is
 * undone after the lock is released by calling unregisterDelegate. Registering the same pair twice
 * keeps two records, and each is undone separately.
 */
package com.quadafen.mgmt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Registers delegates with delegators, and unregisters them: those of one delegator with
 * {@link #unregister}, all with {@link #close()}.
 */
public class DelegateManager implements SafeCloseable {

    private static final class Registration<T> {
        final Delegator<? super T> delegator;
        final T delegate;

        Registration(Delegator<? super T> delegator, T delegate) {
            this.delegator = delegator;
            this.delegate = delegate;
        }

        /**
         * Keeping T in the record lets undo pass the delegate back with matching types, even
         * though the list holds wildcards.
         */
        void undo() {
            delegator.unregisterDelegate(delegate);
        }
    }

    private final List<Registration<?>> registrations = new ArrayList<>();

    public <T> void register(Delegator<? super T> delegator, T delegate) {
        // Registration happens before recording, so if registerDelegate throws, nothing is
        // recorded.
        delegator.registerDelegate(delegate);
        synchronized (registrations) {
            registrations.add(new Registration<>(delegator, delegate));
        }
    }

    /**
     * Unregisters the delegates registered with delegator.
     */
    public void unregister(Object delegator) {
        List<Registration<?>> matching = new ArrayList<>();
        synchronized (registrations) {
            for (Iterator<Registration<?>> it = registrations.iterator(); it.hasNext(); ) {
                Registration<?> registration = it.next();
                // Delegators are matched by identity, not equals, so an equal but distinct
                // delegator matches nothing.
                if (registration.delegator == delegator) {
                    matching.add(registration);
                    it.remove();
                }
            }
        }
        for (Registration<?> registration : matching) {
            // Undone in registration order, outside the lock.
            registration.undo();
        }
    }

    @Override
    public void close() {
        List<Registration<?>> all;
        synchronized (registrations) {
            // A snapshot is taken and then cleared, so a second close unregisters nothing, and
            // registrations made after close are recorded anew.
            all = new ArrayList<>(registrations);
            registrations.clear();
        }
        for (Registration<?> registration : all) {
            registration.undo();
        }
    }
}
