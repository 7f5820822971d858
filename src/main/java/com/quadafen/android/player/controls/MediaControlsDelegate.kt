/*
 * Defines callbacks for media-control actions like play/pause, track menu, fullscreen and
 * scrubbing; every method defaults to doing nothing, so implementers override only what they
 * handle.
 */
package com.quadafen.android.player.controls

import com.quadafen.util.time.TimePosition

interface MediaControlsDelegate {
    fun playPauseClicked() = Unit
    fun trackMenuSelected() = Unit
    fun trackMenuClosed(isXCloseClicked: Boolean) = Unit
    fun fullScreenClicked() = Unit
    fun scrubberUpdated(progress: TimePosition) = Unit
    /**
     * Takes the position as plain seconds, unlike scrubberUpdated, which receives a TimePosition.
     */
    fun scrubberSet(positionInSeconds: Float) = Unit
    fun scrubberStartTracking() = Unit
    fun fullscreenToggled() = Unit
    fun learnMoreClicked() = Unit
}
