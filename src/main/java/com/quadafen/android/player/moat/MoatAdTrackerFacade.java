/*
 * Runs every MOAT tracker call as a task on the main-thread executor, so the single current video
 * tracker is only touched by those tasks, in the order they were queued. createVideoTracker
 * installs a tracker. Later start, event and view calls act on it, or do nothing while none is
 * installed. stopTrackingAd stops and clears it.
 */
package com.quadafen.android.player.moat;

import android.view.View;

import com.moat.analytics.mobile.via.MoatAdEvent;
import com.moat.analytics.mobile.via.MoatAdEventType;
import com.moat.analytics.mobile.via.MoatFactory;
import com.moat.analytics.mobile.via.ReactiveVideoTracker;
import com.moat.analytics.mobile.via.ReactiveVideoTrackerPlugin;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.functional.Optional;
import com.quadafen.mgmt.Owned;
import com.quadafen.mgmt.SafeCloseable;

import java.util.Map;

/**
 * Wraps Moat API calls so that they run on the main thread executor.
 */
class MoatAdTrackerFacade implements SafeCloseable {

    private final SignallingExecutor mainThreadExecutor;
    @Owned
    private Optional<ReactiveVideoTracker> videoTracker = Optional.empty();

    MoatAdTrackerFacade(SignallingExecutor mainThreadExecutor) {
        this.mainThreadExecutor = mainThreadExecutor;
    }

    void createVideoTracker(MoatFactory moatFactory, ReactiveVideoTrackerPlugin trackerPlugin) {
        // Replaces any tracker already held without stopping it.
        mainThreadExecutor.submit(() -> videoTracker = Optional.of(moatFactory.createCustomTracker(trackerPlugin)));
    }

    void startTrackingAd(Map<String, String> adIds, int adDurationMillis, View view) {
        // If no tracker is installed when the task runs, the call is silently skipped; this holds
        // for each call below too.
        mainThreadExecutor.submit(() -> videoTracker.with(
                tracker -> tracker.trackVideoAd(adIds, adDurationMillis, view)));
    }

    void reportEvent(MoatAdEventType type, int positionMilliseconds) {
        mainThreadExecutor.submit(() -> videoTracker.with(
                tracker -> tracker.dispatchEvent(new MoatAdEvent(type, positionMilliseconds))));
    }

    void stopTrackingAd() {
        mainThreadExecutor.submit(() -> {
            videoTracker.with(ReactiveVideoTracker::stopTracking);
            // Clearing it makes events queued before the next createVideoTracker do nothing.
            videoTracker = Optional.empty();
        });
    }

    void changeTargetView(View view) {
        mainThreadExecutor.submit(() -> videoTracker.with(tracker -> tracker.changeTargetView(view)));
    }

    @Override
    public void close() {
        // Runs on the main thread executor after any queued tasks and stops tracking.
        stopTrackingAd();
    }
}
