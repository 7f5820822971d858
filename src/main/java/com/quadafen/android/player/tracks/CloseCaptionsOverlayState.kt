package com.quadafen.android.player.tracks

/**
 * Whether the track selection overlay is on screen.
 */
sealed interface CloseCaptionsOverlayState {
    object Shown : CloseCaptionsOverlayState
    object Hidden : CloseCaptionsOverlayState
}
