package com.quadafen.android.util;

import android.view.View;

import java.util.UUID;

/**
 * Facts about the device and this installation that the player needs.
 */
public interface SystemServices {

    /**
     * An id made once per installation.
     */
    UUID getInstanceId();

    /**
     * The screen width in pixels.
     */
    int getScreenWidth();

    /**
     * Density-independent pixels to pixels.
     */
    float scale(float dp);

    /**
     * Whether view covers the screen, each edge allowed to miss it by up to allowance pixels.
     */
    boolean isViewFullscreen(View view, float allowance);
}
