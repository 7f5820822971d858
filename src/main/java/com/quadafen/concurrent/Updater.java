package com.quadafen.concurrent;

import com.quadafen.mgmt.Delegator;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.mgmt.Updatable;

/**
 * Calls its registered {@link Updatable}s on each tick while started.
 */
public interface Updater extends Delegator<Updatable>, SafeCloseable {
    void start();

    void stop();
}
