/*
 * Adapts an existing SeekBar to VideoTimelineControl, with progress counted in milliseconds from
 * the interval start. Unlike MediaControlsSeekBar, it ignores timeline markers and keeps applying
 * playback positions during a drag. User drags are reported through a listener that thins out
 * small progress changes.
 */
package com.quadafen.android.player.controls.seekbar

import android.content.res.Resources
import android.widget.SeekBar
import androidx.core.content.res.ResourcesCompat
import com.quadafen.android.player.controls.R
import com.quadafen.android.player.controls.VideoTimelineControl
import com.quadafen.util.time.TimeInterval
import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.roundToInt

class SeekBarAdapter(
        private val seekBar: SeekBar,
        resources: Resources
) : VideoTimelineControl {

    /**
     * Replaced by setRange; all positions are offsets from its start.
     */
    internal var interval: TimeInterval = TimeInterval.make(TimePosition.ZERO, seekBar.max.toFloat())

    init {
        // The thumb is replaced only when the drawable resolves.
        ResourcesCompat.getDrawable(resources, R.drawable.progress_bar_thumb, null)?.let { seekBar.thumb = it }
    }

    override fun setPosition(playbackPosition: TimePosition) {
        seekBar.progress = (TimePosition.secondsBetween(interval.start, playbackPosition) * 1000).roundToInt()
    }

    override fun setBufferPosition(position: TimePosition) {
        seekBar.secondaryProgress = (TimePosition.secondsBetween(interval.start, position) * 1000).roundToInt()
    }

    override fun setTimelineMarkerPositions(segmentMarkerPositions: List<TimePosition>) {
        /*Empty*/
    }

    override fun setRange(interval: TimeInterval) {
        this.interval = interval
        seekBar.max = (TimePosition.secondsBetween(interval.start, interval.end) * 1000).roundToInt()
    }

    override fun setVisibility(visibility: Int) {
        seekBar.visibility = visibility
    }

    override fun allowSeeking(isSeekable: Boolean) {
        // Returning true consumes every touch, so the bar cannot be dragged; returning false
        // leaves touches to the SeekBar.
        seekBar.setOnTouchListener { _, _ ->
            !isSeekable
        }
        seekBar.thumb?.alpha = if (isSeekable) 255 else 0
    }

    override fun setProgressChangeListener(listener: VideoTimelineControl.ProgressChangeListener) {
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            private var lastProgress = -1

            private var progressIncrement = 1_000

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Recomputed at each drag start as about 1% of the range, e.g. max 600000 gives
                // 6000 ms.
                progressIncrement = ((seekBar.max + 1) / 100f).roundToInt()
                listener.startedTrackingInput()
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!fromUser) {
                    return
                }

                // Skips changes smaller than the step from the last reported value; lastProgress
                // starts at -1 and carries over between drags.
                if (abs(progress - lastProgress) < progressIncrement) {
                    return
                }
                lastProgress = progress

                val position = interval.start.plus(progress.toLong(), TimeUnit.MILLISECONDS)
                listener.progressChanged(position)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Reports the bar's actual final progress, even when the last change was skipped
                // above.
                val position = interval.start.plus(seekBar.progress.toLong(), TimeUnit.MILLISECONDS)
                listener.stoppedTrackingInput(position)
            }
        })
    }
}
