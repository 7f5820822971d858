// Stand-in for the UVP player engine's playback position: where the player is in the whole
// stream (absolute), in the content alone, and in the current ad, in milliseconds.
package com.galsavio.android.uvp.player.dao;

public class PlaybackPosition {
    private final long absolutePosition;
    private final long contentPosition;
    private final long adPosition;

    public PlaybackPosition(long absolutePosition, long contentPosition, long adPosition) {
        this.absolutePosition = absolutePosition;
        this.contentPosition = contentPosition;
        this.adPosition = adPosition;
    }

    public long getAbsolutePosition() { return absolutePosition; }

    public long getContentPosition() { return contentPosition; }

    public long getAdPosition() { return adPosition; }
}
