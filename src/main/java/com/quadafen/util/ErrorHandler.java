package com.quadafen.util;

import com.quadafen.mgmt.Delegator;
import com.quadafen.mgmt.SafeCloseable;

/**
 * Receives the player's failures and hands them to its delegates.
 */
public interface ErrorHandler extends Delegator<ErrorHandler.Delegate>, SafeCloseable {

    void fail(PlayerException error);

    @FunctionalInterface
    interface Delegate {
        void exceptionOccurred(PlayerException error);
    }
}
