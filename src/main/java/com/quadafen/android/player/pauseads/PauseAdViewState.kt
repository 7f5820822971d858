package com.quadafen.android.player.pauseads

/**
 * Whether a pause ad is on screen.
 */
sealed interface PauseAdViewState {
    object Shown : PauseAdViewState
    object Hidden : PauseAdViewState
}
