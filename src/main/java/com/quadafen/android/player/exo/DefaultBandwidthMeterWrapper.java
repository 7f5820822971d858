/*
 * Adapts ExoPlayer's DefaultBandwidthMeter to the player's BandwidthEstimator, so one meter can
 * serve both ExoPlayer and the player's own bandwidth reads.
 */
package com.quadafen.android.player.exo;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.quadafen.android.player.BandwidthEstimator;

/**
 * ExoPlayer's bandwidth meter, read as the player's bandwidth estimate.
 */
public class DefaultBandwidthMeterWrapper implements BandwidthEstimator {
    private final DefaultBandwidthMeter bandwidthMeter;

    public DefaultBandwidthMeterWrapper(DefaultBandwidthMeter bandwidthMeter) {
        this.bandwidthMeter = bandwidthMeter;
    }

    /**
     * ExoProvider hands this raw meter to each player it builds, so all of those players feed one
     * estimate.
     */
    public DefaultBandwidthMeter getBandwidthMeter() {
        return bandwidthMeter;
    }

    @Override
    public long getCurrentBandwidthEstimate() {
        return bandwidthMeter.getBitrateEstimate();
    }
}
