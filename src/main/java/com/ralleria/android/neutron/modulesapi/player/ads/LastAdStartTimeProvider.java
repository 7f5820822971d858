package com.ralleria.android.neutron.modulesapi.player.ads;

import com.quadafen.util.time.TimePosition;

/**
 * Declared in Java so that callers may read the time both as lastAdTimeStart and through
 * getLastAdTimeStart().
 */
public interface LastAdStartTimeProvider {
    /**
     * The start of the last ad break of the content, null when it has none.
     */
    TimePosition getLastAdTimeStart();

    void release();
}
