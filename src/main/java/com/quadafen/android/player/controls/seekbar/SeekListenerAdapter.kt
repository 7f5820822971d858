/*
 * Builds the SeekBar listener for MediaControlsSeekBar and drives that listener for D-pad input,
 * turning progress into TimePositions through ProgressProvider. The tracking flag set by
 * updateTrackingTouch lets non-user progress changes through while a key is held.
 * prepareSeekBarListener must run before updateTrackingTouch has any effect.
 */
package com.quadafen.android.player.controls.seekbar

import android.widget.SeekBar
import com.sybenia.shared.android.util.accessibility.AccessibilityProvider
import com.quadafen.android.player.controls.VideoTimelineControl
import kotlin.math.abs

internal class SeekListenerAdapter(
    private val accessibilityProvider: AccessibilityProvider,
    private val progressProvider: ProgressProvider
) {
    private var seekListener: SeekBar.OnSeekBarChangeListener? = null

    var isTracking = false
        private set

    /**
     * Does nothing, not even updating isTracking, until a listener has been prepared.
     */
    fun updateTrackingTouch(mediaControlsSeekBar: MediaControlsSeekBar, tracking: Boolean) {
        seekListener?.apply {
            isTracking = tracking
            if (isTracking) onStartTrackingTouch(mediaControlsSeekBar) else onStopTrackingTouch(mediaControlsSeekBar)
        }
    }

    fun prepareSeekBarListener(listener: VideoTimelineControl.ProgressChangeListener): SeekBar.OnSeekBarChangeListener {
        seekListener = object : SeekBar.OnSeekBarChangeListener {

            private var lastProgress = -1

            override fun onStartTrackingTouch(b: SeekBar) {
                listener.startedTrackingInput()
            }

            override fun onProgressChanged(b: SeekBar, progress: Int, fromUser: Boolean) {
                // Accepts user changes, or any change while a D-pad key holds tracking.
                if (!fromUser && !isTracking) return

                // Skips changes smaller than the step, e.g. 6000 for a 600 s range.
                if (abs(progress - lastProgress) < progressProvider.progressIncrement) {
                    return
                }
                lastProgress = progress

                listener.progressChanged(progressProvider.getProgress(progress.toLong()))
                // With a screen reader on, each accepted change is also reported as a finished
                // seek.
                if (accessibilityProvider.isScreenReaderEnabled) {
                    notifyStopTrackingInput()
                }
            }

            override fun onStopTrackingTouch(b: SeekBar) {
                // Overwriting lastProgress makes the stop report the final position and resets the
                // skip baseline.
                lastProgress = b.progress
                notifyStopTrackingInput()
            }

            private fun notifyStopTrackingInput() {
                // Reports lastProgress, which holds the bar's current progress when tracking stops.
                listener.stoppedTrackingInput(progressProvider.getProgress(lastProgress.toLong()))
            }
        }

        return seekListener!!
    }
}
