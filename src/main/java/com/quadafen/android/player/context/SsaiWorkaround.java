package com.quadafen.android.player.context;

import android.app.Application;

/**
 * Start positions of server-side stitched streams: a stream asked to start before its beginning
 * (as a position computed across stitched ads may be) starts at its beginning instead.
 */
public class SsaiWorkaround {
    private final Application appContext;

    public SsaiWorkaround(Application appContext) {
        this.appContext = appContext;
    }

    public long adjustStartPosition(long positionMs) {
        return Math.max(0L, positionMs);
    }
}
