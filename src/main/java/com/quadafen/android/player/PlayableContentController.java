/*
 * Adds playback controls to the read-only content view: autoplay, seeking by plain time or by
 * playhead position, skipping the current ad, and ad clickthrough.
 */
package com.quadafen.android.player;

import com.quadafen.android.player.model.PlayheadPosition;
import com.quadafen.util.time.TimePosition;

/**
 * Controls the content the player plays now.
 */
public interface PlayableContentController extends PlayableContent {
    void setPlayWhenReady(boolean playWhenReady);

    void setCurrentPosition(TimePosition position);

    void setCurrentPosition(PlayheadPosition position);

    void skipAd();

    void learnMoreClicked();
}
