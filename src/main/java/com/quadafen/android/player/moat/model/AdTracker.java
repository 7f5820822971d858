package com.quadafen.android.player.moat.model;

import android.view.View;

import com.quadafen.android.player.model.Ad;
import com.quadafen.mgmt.SafeCloseable;
import com.quadafen.util.time.TimePosition;

/**
 * Reports the life of the stitched ads to a viewability tracker.
 */
public interface AdTracker extends SafeCloseable {
    void adInstanceStarted(Ad ad);

    /** The ad reached the event at the position in the ad. */
    void adPlayheadChange(Ad.EventType adEventType, TimePosition position);

    void adInstanceEnded(Ad ad, boolean complete);

    void setView(View view);
}
