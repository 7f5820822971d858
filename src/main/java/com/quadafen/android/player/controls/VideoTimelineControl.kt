/*
 * Describes a timeline or seek widget. Callers push the position, range, segment markers and
 * buffer into it and turn seeking on or off. User drags come back through ProgressChangeListener
 * as start, changes, then stop.
 */
package com.quadafen.android.player.controls

import com.quadafen.util.time.TimeInterval
import com.quadafen.util.time.TimePosition

interface VideoTimelineControl {

    fun setPosition(playbackPosition: TimePosition)

    fun setRange(interval: TimeInterval)

    fun setTimelineMarkerPositions(segmentMarkerPositions: List<TimePosition>)

    fun setBufferPosition(position: TimePosition)

    fun setProgressChangeListener(listener: ProgressChangeListener)

    fun allowSeeking(isSeekable: Boolean)

    /**
     * This is optional for implementations; the default does nothing.
     */
    fun sendSeekAccessibilityEvent() {}

    fun setVisibility(visibility: Int)

    interface ProgressChangeListener {
        fun startedTrackingInput()
        fun progressChanged(progress: TimePosition)
        fun stoppedTrackingInput(progress: TimePosition)
    }
}
