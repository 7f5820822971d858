/*
 * Shows a playback time interval on an AppCompatSeekBar whose progress units are milliseconds
 * counted from the interval start. setRange fixes the interval, max and the reporting step, after
 * which setPosition and setBufferPosition turn TimePositions into millisecond offsets. User and
 * D-pad input go through a lazily built SeekListenerAdapter, which turns progress back into
 * TimePositions through the ProgressProvider made in init. While that adapter reports tracking,
 * playback positions are ignored. Marker positions are stored and handed to the MarkerListener on
 * the next draw.
 */
package com.quadafen.android.player.controls.seekbar

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.res.ResourcesCompat
import com.sybenia.shared.android.util.accessibility.AccessibilityProviderImpl
import com.quadafen.android.player.controls.R
import com.quadafen.android.player.controls.VideoTimelineControl
import com.quadafen.android.util.AndroidUtil
import com.quadafen.functional.Optional
import com.quadafen.util.time.TimeInterval
import com.quadafen.util.time.TimePosition
import java.util.Objects
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Max assigned by setupSeekbar before any setRange call.
 */
private const val EMPTY = 1
/**
 * Key step in progress units, so each D-pad press moves 10000 ms, or 10 s.
 */
private const val KEY_INCREMENT = 10000

class MediaControlsSeekBar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr),
        VideoTimelineControl {

    private val isFireTv = AndroidUtil.isFireTV()
    private val seekAccessibilityDelegate: SeekbarAccessibilityDelegate
    val accessibilityProvider: AccessibilityProviderImpl
    val progressProvider: ProgressProvider
    /**
     * Lazy because accessibilityProvider and progressProvider are only assigned in the init block
     * below; an eager initializer would run first and read them unassigned.
     */
    private val seekListenerAdapter: SeekListenerAdapter by lazy {
        SeekListenerAdapter(
                accessibilityProvider = accessibilityProvider,
                progressProvider = progressProvider
        )
    }

    init {
        val seekAccessibilityHelper = SeekbarAccessibilityImpl(isFireTv)
        seekAccessibilityDelegate = SeekbarAccessibilityDelegate(seekAccessibilityHelper)
        accessibilityProvider = AccessibilityProviderImpl(Objects.requireNonNull(context))
        progressProvider = object : ProgressProvider {

            override val progressIncrement: Int
                get() = this@MediaControlsSeekBar.progressIncrement

            // Adds a millisecond offset to the interval start, e.g. start 10 s and 2500 gives 12.5
            // s; falls back to ZERO when the interval or its start is null.
            override fun getProgress(timePosition: Long): TimePosition {
                return interval?.let {
                    val start = it.start
                    start?.plus(timePosition, TimeUnit.MILLISECONDS)
                } ?: TimePosition.ZERO
            }
        }
        // The properties declared below are initialized only after this init block finishes, so
        // setupSeekbar must not rely on them.
        setupSeekbar()
    }

    /**
     * Minimum progress change that SeekListenerAdapter reports; setRange recomputes it.
     */
    private var progressIncrement = 1000

    private var interval = TimeInterval.make(TimePosition.ZERO, 1.0f)

    private var segmentMarkerPositions = listOf<TimePosition>()

    /**
     * Set by setTimelineMarkerPositions and cleared by onDraw, so markers are pushed once per
     * update.
     */
    private var isMarkerPositionUpdated = false

    private var markerListener : MarkerListener? = null

    override fun setPosition(playbackPosition: TimePosition) {
        // Dropping playback updates during a drag or a held D-pad key keeps the thumb where the
        // user put it.
        if (seekListenerAdapter.isTracking) return
        progress = interval.start getSecondsBetween playbackPosition
    }

    override fun setBufferPosition(position: TimePosition) {
        secondaryProgress = interval.start getSecondsBetween position
    }

    override fun setRange(interval: TimeInterval) {
        this.interval = interval
        // One hundredth of the range in milliseconds, e.g. a 600 s range gives 6000.
        progressIncrement = (TimePosition.secondsBetween(interval.start, interval.end) * 1000 / 100).roundToInt()
        // Range length in milliseconds, e.g. 600 s gives 600000.
        max = interval.start getSecondsBetween interval.end
        // Set after max, since AbsSeekBar.setMax can recompute the key increment.
        keyProgressIncrement = KEY_INCREMENT
    }

    override fun setTimelineMarkerPositions(segmentMarkerPositions: List<TimePosition>) {
        // A copy, so later changes to the caller's list do not reach the markers.
        this.segmentMarkerPositions = segmentMarkerPositions.toMutableList()
        isMarkerPositionUpdated = true
    }

    override fun allowSeeking(isSeekable: Boolean) {
        isClickable = isSeekable
        // A non-seekable bar stays visible, but its thumb becomes fully transparent and the view
        // stops being clickable.
        thumb.alpha = if (isSeekable) 255 else 0
    }

    override fun setProgressChangeListener(listener: VideoTimelineControl.ProgressChangeListener) {
        setOnSeekBarChangeListener(seekListenerAdapter.prepareSeekBarListener(listener))
    }

    override fun sendSeekAccessibilityEvent() {
        // Fire TV only: arms the delegate's talkback flag, then sends a scrolled event.
        if (isFireTv) {
            seekAccessibilityDelegate.shouldTriggerTalkback = true
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SCROLLED)
        }
    }

    fun parentFocusChanged(focus: Boolean) {
        if (isFireTv) {
            seekAccessibilityDelegate.shouldTriggerTalkback = focus
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // If no listener is set, the flag is still cleared and these markers are not delivered
        // until the next setTimelineMarkerPositions.
        if (isMarkerPositionUpdated) {
            isMarkerPositionUpdated = false
            markerListener?.also { listener ->
                listener.drawMarkers(segmentMarkerPositions)
                listener.updateMarkersVisibility()
            }
        }
        markerListener?.also { it.onSeekBarDraw() }
    }

    internal fun setSegmentMarkerPositionListener(markerListener: MarkerListener) {
        this.markerListener = markerListener
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            // Held keys repeat onKeyDown, so startedTrackingInput can fire several times; onKeyUp
            // then stops tracking and reports the final position.
            seekListenerAdapter.updateTrackingTouch(this, true)
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            seekListenerAdapter.updateTrackingTouch(this, false)
        }
        return super.onKeyUp(keyCode, event)
    }

    private fun setupSeekbar() {
        // The custom thumb is applied only off Fire TV.
        if (!isFireTv) setSeekbarThumb()
        max = EMPTY
        accessibilityDelegate = seekAccessibilityDelegate
    }

    private fun setSeekbarThumb() {
        // Looks the drawable up by name first and loads it only when the lookup finds it.
        if (context.resources.getIdentifier("progress_bar_thumb", "drawable", context.packageName) != 0) {
            Optional.ofNullable(ResourcesCompat.getDrawable(context.resources, R.drawable.progress_bar_thumb, null))
                    .with { setThumb(it) }
        }
    }

}

/**
 * Returns the seconds between the two positions times 1000, rounded, i.e. milliseconds; e.g. 2.5 s
 * gives 2500, and the result is negative when second precedes this.
 */
internal infix fun TimePosition.getSecondsBetween(second: TimePosition): Int {
    return (TimePosition.secondsBetween(this, second) * 1000).roundToInt()
}
