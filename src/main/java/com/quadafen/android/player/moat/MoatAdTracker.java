/*
 * Reports each ad's lifecycle to MOAT through the facade, which runs each call on the main thread
 * in the order it was queued. adInstanceStarted builds the ID map for the ad, creates a fresh
 * tracker, starts tracking with the ad's length in milliseconds and sends a start event at 0.
 * adPlayheadChange turns playhead events into MOAT event types with millisecond positions.
 * adInstanceEnded sends complete when asked, then always stopped, and tears the tracker down. The
 * ID map, factory and plugin are built once and shared by every ad.
 */
package com.quadafen.android.player.moat;

import android.view.View;

import com.moat.analytics.mobile.via.MoatAdEventType;
import com.moat.analytics.mobile.via.MoatFactory;
import com.moat.analytics.mobile.via.ReactiveVideoTrackerPlugin;
import com.quadafen.android.player.moat.model.AdTracker;
import com.quadafen.android.player.model.Ad;
import com.quadafen.functional.Optional;
import com.quadafen.functional.Supplier;
import com.quadafen.mgmt.Owned;
import com.quadafen.util.time.TimePosition;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Reports ad events to MOAT through a {@link MoatAdTrackerFacade}.
 * Playhead-driven events are fed to it by {@link MoatTrackerContentPlayerBinding}.
 */
public class MoatAdTracker implements AdTracker {

    private static final String LEVEL_1 = "level1";
    private static final String LEVEL_2 = "level2";
    private static final String LEVEL_3 = "level3";
    private static final String LEVEL_4 = "level4";
    private static final String SLICER_1 = "slicer1";
    private static final String SLICER_2 = "slicer2";
    private static final String ADVERTISER_ID = "ADVERTISER_ID";
    private static final String CAMPAIGN_ID = "CAMPAIGN_ID";
    private static final String LINE_ITEM_ID = "LINE_ITEM_ID";
    private static final String CREATIVE_ID = "CREATIVE_ID";
    private static final String APP_ID = "APP_ID";
    private static final String PLACEMENT_ID = "PLACEMENT_ID";
    private static final String MOAT_EXTENSIONS_KEY = "moat";
    private static final String MOAT_PARAMETER = "zMoatParam";
    /**
     * Passed to the reactive plugin as its partner code.
     */
    private static final String MOAT_PARTNER_CODE = "YOUR_MOAT_PARTNER_CODE";
    /**
     * Maps each MOAT level and slicer key to a fixed ID value, plus an optional per-ad MOAT
     * parameter; this one map is reused for every ad.
     */
    private final HashMap<String, String> adIds = new HashMap<>();
    private final View view;
    private final MoatAdTrackerFacade trackingFacade;
    @Owned
    private final MoatFactory trackerFactory;
    @Owned
    private final ReactiveVideoTrackerPlugin trackerPlugin = new ReactiveVideoTrackerPlugin(MOAT_PARTNER_CODE);

    MoatAdTracker(MoatAdTrackerFacade trackingFacade, View view, Supplier<MoatFactory> moatFactoryBuilder) {
        this.view = view;
        this.trackingFacade = trackingFacade;
        adIds.put(LEVEL_1, ADVERTISER_ID);
        adIds.put(LEVEL_2, CAMPAIGN_ID);
        adIds.put(LEVEL_3, LINE_ITEM_ID);
        adIds.put(LEVEL_4, CREATIVE_ID);
        adIds.put(SLICER_1, APP_ID);
        adIds.put(SLICER_2, PLACEMENT_ID);
        // The factory is built once here; the supplier given by MoatTrackerPlugin also starts
        // MoatAnalytics as part of this call.
        trackerFactory = moatFactoryBuilder.get();
    }

    @Override
    public void adInstanceStarted(final Ad ad) {
        // Clears the previous ad's parameter first, so an ad without one is not reported with a
        // stale value.
        adIds.remove(MOAT_PARAMETER);
        // If the ad has no "moat" extension map, or the map has no zMoatParam entry, nothing is
        // added.
        Optional.ofNullable((Map<String, String>) ad.creativeExtensions.get(MOAT_EXTENSIONS_KEY))
                .transform(map -> map.get(MOAT_PARAMETER))
                .with(value -> adIds.put(MOAT_PARAMETER, value));

        // These three calls must stay in this order: the tracker must exist before tracking
        // starts, and tracking must start before events are sent.
        trackingFacade.createVideoTracker(trackerFactory, trackerPlugin);
        // The duration is truncated to int milliseconds, e.g. a 30-second ad gives 30000.
        trackingFacade.startTrackingAd(adIds, (int) ad.interval.durationIn(TimeUnit.MILLISECONDS), view);
        trackingFacade.reportEvent(MoatAdEventType.AD_EVT_START, 0);
    }

    @Override
    public void adPlayheadChange(Ad.EventType adEventType, TimePosition pos) {
        switch (adEventType) {
            case Start:
                // Start is always reported at position 0, whatever pos holds.
                reportEvent(MoatAdEventType.AD_EVT_START, TimePosition.ZERO);
                break;
            case FirstQuartile:
                reportEvent(MoatAdEventType.AD_EVT_FIRST_QUARTILE, pos);
                break;
            case Midpoint:
                reportEvent(MoatAdEventType.AD_EVT_MID_POINT, pos);
                break;
            case ThirdQuartile:
                reportEvent(MoatAdEventType.AD_EVT_THIRD_QUARTILE, pos);
                break;
            case Resume:
                reportEvent(MoatAdEventType.AD_EVT_PLAYING, pos);
                break;
            case Pause:
                reportEvent(MoatAdEventType.AD_EVT_PAUSED, pos);
                break;
        }
    }

    @Override
    public void adInstanceEnded(Ad ad, boolean complete) {
        // End events are stamped with the ad's full length, not the actual playhead.
        TimePosition pos = TimePosition.make(ad.interval.durationIn(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS);
        if (complete) {
            reportEvent(MoatAdEventType.AD_EVT_COMPLETE, pos);
        }
        // Stopped is sent whether or not the ad completed, and it comes after complete when both
        // are sent.
        reportEvent(MoatAdEventType.AD_EVT_STOPPED, pos);
        trackingFacade.stopTrackingAd();
    }

    @Override
    public void setView(View view) {
        // Only the current tracker is retargeted; the view captured at construction is still the
        // one passed to startTrackingAd for later ads.
        trackingFacade.changeTargetView(view);
    }

    private void reportEvent(MoatAdEventType moatAdEventType, TimePosition pos) {
        // The offset from zero is truncated to int milliseconds.
        trackingFacade.reportEvent(moatAdEventType, (int) TimePosition.timeBetween(TimePosition.ZERO, pos, TimeUnit.MILLISECONDS));
    }

    @Override
    public void close() {
        trackingFacade.close();
    }
}
