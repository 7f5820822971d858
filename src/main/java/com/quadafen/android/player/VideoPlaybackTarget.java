package com.quadafen.android.player;

import android.view.View;

import com.quadafen.concurrent.StickySignal;

/**
 * Where the player renders video: a SurfaceView or TextureView, signalled while its surface
 * exists.
 */
public interface VideoPlaybackTarget {
    /** The render view while its surface exists, null otherwise. */
    StickySignal<View> getViewAvailableSignal();

    /** Width over height of the video being rendered. */
    void setVideoAspectRatio(float aspectRatio);
}
