package com.quadafen.android.player;

/**
 * The network bandwidth measured while loading media.
 */
public interface BandwidthEstimator {
    /** Bits per second; 0 before anything was measured. */
    long getCurrentBandwidthEstimate();
}
