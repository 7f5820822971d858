package com.quadafen.mgmt;

/**
 * Something that reports to the delegates registered with it.
 */
public interface Delegator<T> {
    void registerDelegate(T delegate);

    void unregisterDelegate(T delegate);
}
