package com.quadafen.android.player;

import com.quadafen.android.player.tracks.TrackId;

import java.util.concurrent.TimeUnit;

/**
 * Controls the playback of one stream.
 */
public interface PlayableClipController extends PlayableClip {
    /**
     * Moves to {@code position} in the stream.
     *
     * @param preparing true when the clip is being made ready ahead of playback, so no seek is
     *                  reported to the delegates
     */
    void setPosition(long position, TimeUnit unit, boolean preparing);

    void setPlayWhenReady(boolean playWhenReady);

    boolean willPlayWhenReady();

    /** Where to render; null to render nowhere. */
    void setTarget(VideoPlaybackTarget target);

    void mute(boolean muted);

    void changeTrack(TrackId trackId);
}
