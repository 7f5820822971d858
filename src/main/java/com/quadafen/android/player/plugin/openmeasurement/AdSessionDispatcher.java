/*
 * Turns ad playback callbacks into measurement events on the session of the ad playing. Each
 * callback reads the current session on the calling thread and captures it. It then submits the
 * recording to the main-thread executor, so later changes to the fields do not affect work already
 * queued. Beginning an ad looks up its session and duration, and progress turns the playhead into
 * quartile events. Stop and play become pause and resume, and ending an ad clears the session and
 * duration before recording complete and finish.
 */
package com.quadafen.android.player.plugin.openmeasurement;

import android.view.View;

import com.quadafen.android.player.VMNPlayerDelegateBase;
import com.quadafen.android.player.api.PreparedContentItem;
import com.quadafen.android.player.model.Ad;
import com.quadafen.android.player.model.AdPod;
import com.quadafen.concurrent.SignallingExecutor;
import com.quadafen.functional.Function;
import com.quadafen.functional.Optional;

import java.util.concurrent.TimeUnit;

/**
 * Feeds the player's ad events into the measurement session of the ad playing: start and
 * impression when it begins, quartiles as it plays, pause and resume, complete and finish when it
 * ends. Work on the sessions runs on the main thread.
 */
class AdSessionDispatcher extends VMNPlayerDelegateBase {
    private final SignallingExecutor mainThreadExecutor;
    private final OMPluginBinding.AdSessionManager sessionManager;
    private final Function<View, Boolean> viewVerification;
    /**
     * Empty until setView is called; a view is registered with a session only if one is set when
     * the ad begins.
     */
    private Optional<View> view = Optional.empty();
    private Optional<OMAdSessionAdapter> session = Optional.empty();
    /**
     * Zero while no ad is playing, and didProgressAd does nothing while it is zero or less.
     */
    private long adDurationMs;

    AdSessionDispatcher(SignallingExecutor mainThreadExecutor, OMPluginBinding.AdSessionManager sessionManager,
                        Function<View, Boolean> viewVerification) {
        this.mainThreadExecutor = mainThreadExecutor;
        this.sessionManager = sessionManager;
        this.viewVerification = viewVerification;
    }

    void setView(Optional<View> view) {
        this.view = view;
    }

    @Override
    public void didBeginAdInstance(PreparedContentItem.Data data, AdPod adPod, Ad adPlaying) {
        // With measurement off, the fields keep their last values and nothing is submitted.
        if (!sessionManager.isActive()) return;
        adDurationMs = adPlaying.getInterval().durationIn(TimeUnit.MILLISECONDS);
        session = sessionManager.getSession(adPlaying);
        // Copied into final locals so the queued lambda uses the values as they are now, not as
        // later callbacks leave them.
        final Optional<OMAdSessionAdapter> begun = session;
        final Optional<View> adView = view;
        mainThreadExecutor.submit(() -> begun.with(s -> {
            adView.with(v -> s.registerAdView(v, viewVerification.apply(v)));
            s.record(OMAdSessionAdapter.Event.Start);
            s.record(OMAdSessionAdapter.Event.Impression);
        }));
    }

    /** The first position is the ad's playhead in milliseconds. */
    @Override
    public void didProgressAd(long oldPosition, long newPosition) {
        // Avoids dividing by zero before any ad has begun and after one has ended.
        if (adDurationMs <= 0) return;
        // Uses the old position. For a 30000 ms ad, 16000 gives about 0.533, so first quartile and
        // midpoint are both recorded. Each call records every quartile already passed, and the
        // session keeps only the first of each.
        final double fraction = (double) oldPosition / adDurationMs;
        final Optional<OMAdSessionAdapter> current = session;
        mainThreadExecutor.submit(() -> current.with(s -> {
            if (fraction >= 0.25) s.record(OMAdSessionAdapter.Event.FirstQuartile);
            if (fraction >= 0.5) s.record(OMAdSessionAdapter.Event.Midpoint);
            if (fraction >= 0.75) s.record(OMAdSessionAdapter.Event.ThirdQuartile);
        }));
    }

    @Override
    public void didStopAd(long position) {
        final Optional<OMAdSessionAdapter> current = session;
        mainThreadExecutor.submit(() -> current.with(s -> s.record(OMAdSessionAdapter.Event.Pause)));
    }

    @Override
    public void didPlayAd(long position) {
        final Optional<OMAdSessionAdapter> current = session;
        mainThreadExecutor.submit(() -> current.with(s -> s.record(OMAdSessionAdapter.Event.Resume)));
    }

    @Override
    public void didEndAdInstance(PreparedContentItem.Data data, AdPod adPod, Ad adPlaying, boolean complete) {
        final Optional<OMAdSessionAdapter> ended = session;
        // Cleared before submitting, so progress arriving after the end is ignored and the next ad
        // starts from nothing.
        session = Optional.empty();
        adDurationMs = 0;
        mainThreadExecutor.submit(() -> ended.with(s -> {
            // Complete is recorded only for ads that played to the end, while finish is always
            // recorded, after which the session takes no further events.
            if (complete) s.record(OMAdSessionAdapter.Event.Complete);
            s.record(OMAdSessionAdapter.Event.Finish);
        }));
    }
}
