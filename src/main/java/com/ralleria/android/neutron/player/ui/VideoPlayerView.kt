package com.ralleria.android.neutron.player.ui

import android.view.View

/**
 * The views of the player screen that the player works with: the container the video is shown in
 * and the closed captions control.
 */
interface VideoPlayerView {
    val container: View
    val closedCaptionsControls: View
}
