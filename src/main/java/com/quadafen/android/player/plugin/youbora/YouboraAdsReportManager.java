package com.quadafen.android.player.plugin.youbora;

import com.quadafen.android.player.instrumentation.InstrumentationSession;
import com.quadafen.android.player.model.Ad;
import com.quadafen.functional.Supplier;
import com.quadafen.util.PropertyProvider;

import java.util.List;

/**
 * Reports the ads of a content item to Youbora's ads adapter: each ad starts and joins when it
 * begins, follows its playhead, and stops when it ends.
 */
class YouboraAdsReportManager {
    private final YouboraAdAdapter adAdapter;
    private final YouboraAdDataHandler dataHandler;
    private final Supplier<Boolean> contentJoined;
    private List<?> podAds;

    YouboraAdsReportManager(YouboraAdAdapter adAdapter, YouboraAdDataHandler dataHandler, Supplier<Boolean> contentJoined) {
        this.adAdapter = adAdapter;
        this.dataHandler = dataHandler;
        this.contentJoined = contentJoined;
    }

    void handleAdPodStarted(PropertyProvider props) {
        podAds = props.get(InstrumentationSession.AdsKey).orNull();
    }

    /** An ad before the content joined counts as a pre-roll. */
    void handleAdInstanceStarted() {
        if (podAds != null && !podAds.isEmpty() && podAds.get(0) instanceof Ad) {
            dataHandler.setAd((Ad) podAds.remove(0), !Boolean.TRUE.equals(contentJoined.get()));
        }
        adAdapter.fireStart();
        adAdapter.fireJoin();
    }

    void handleAdProgressed(PropertyProvider props) {
        dataHandler.setPlayheadPosition(props);
    }

    void handleAdPlaybackStopped() {
        adAdapter.firePause();
    }

    void handleAdPlaybackStarted() {
        adAdapter.fireResume();
    }

    void handleAdInstanceEnded() {
        adAdapter.fireStop();
    }

    void handleAdPodEnded() {
        podAds = null;
    }
}
