/*
 * Logs each reported PlayerException at debug and error level, then passes it to the Delegate
 * obtained from a RegisteringRepeater. Delegates are added to and removed from that same repeater,
 * and close() closes it.
 */
package com.quadafen.util;

import com.quadafen.log.PLog;
import com.quadafen.mgmt.RegisteringRepeater;

public class BaseErrorHandler implements ErrorHandler {

    private final String TAG = Utils.generateTagFor(this);
    private final RegisteringRepeater<Delegate> repeater = new RegisteringRepeater<>(Delegate.class, x -> { });
    /**
     * Fetched once when the handler is built, so fail() always reports through this one object,
     * however delegates are registered later.
     */
    private final Delegate delegator = repeater.get();

    @Override
    public void fail(PlayerException error) {
        Utils.requireArgument("error", error);

        PLog.d(TAG, "Exception forwarded: " + error);
        PLog.e(TAG, "Stack trace", error);
        delegator.exceptionOccurred(error);
    }

    @Override
    public void close() {
        repeater.close();
    }

    @Override
    public void registerDelegate(Delegate delegate) {
        repeater.registerDelegate(delegate);
    }

    @Override
    public void unregisterDelegate(Delegate delegate) {
        repeater.unregisterDelegate(delegate);
    }
}
