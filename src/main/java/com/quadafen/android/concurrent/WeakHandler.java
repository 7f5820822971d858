package com.quadafen.android.concurrent;

import android.os.Handler;
import android.os.Looper;

import com.quadafen.concurrent.Scheduler;

/**
 * A {@link Scheduler} on a looper's thread. Closing it drops the tasks it still holds, so a
 * closed owner is not called back.
 */
public class WeakHandler extends Handler implements Scheduler {

    public WeakHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void close() {
        removeCallbacksAndMessages(null);
    }
}
