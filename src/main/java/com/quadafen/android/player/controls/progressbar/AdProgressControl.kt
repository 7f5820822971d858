/*
 * Defines the calls for showing, updating and toggling ad playback progress.
 */
package com.quadafen.android.player.controls.progressbar

interface AdProgressControl {
    fun setVisibility(visibility: Int)
    fun setProgress(progress: Float, animated: Boolean)
    fun playPauseClicked()
}
