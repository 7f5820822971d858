package com.quadafen.android.player.controls.seekbar

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import com.quadafen.android.player.controls.R
import com.quadafen.util.time.TimePosition
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

open class SegmentedSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @StyleRes defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle), MarkerListener {

    /**
     * Must stay above markersContainer, because prepareMarkersContainer copies
     * seekBar.layoutParams, which are still null until this initializer runs.
     */
    private val seekBar = getSeekbar(context, attrs, defStyle)
    private val markersContainer = prepareMarkersContainer(context)
    val thumb: Drawable
        get() = seekBar.thumb

    private val parentFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
        seekBar.parentFocusChanged(hasFocus)
    }

    init {
        initializeSegmentedSeekBar()
    }

    /**
     * Initializes the custom built seek bar with the listeners and
     * adds the required child views to itself.
     */
    private fun initializeSegmentedSeekBar() {
        // Lets the seek bar show the pressed and focused state of this layout, which is the view
        // that receives focus.
        seekBar.isDuplicateParentStateEnabled = true
        // ViewGroups skip onDraw by default; this keeps invalidate() from onSeekBarDraw and
        // drawMarkers effective.
        setWillNotDraw(false)
        addView(seekBar)
        // Added after the seek bar so the markers draw on top of the track.
        addView(markersContainer)
        onFocusChangeListener = parentFocusChangeListener
    }

    /**
     * @param [position] to be set on the seek bar.
     */
    fun setPosition(position: TimePosition) {
        seekBar.setPosition(position)
    }

    /**
     * Offsets the marker cues on the seek bar for the specified SegmentMarkers present in the
     * media.
     */
    override fun drawMarkers(markerPosition: List<TimePosition>) {
        val progressBounds = seekBar.progressDrawable.bounds
        val progressBarWidth = progressBounds.width().toFloat()
        // Clears the previous set so repeated calls do not stack duplicate markers.
        markersContainer.removeAllViews()
        var segmentCount = 1
        markerPosition.forEach {
            // Seconds times 1000 gives milliseconds, used as a fraction of seekBar.max and clamped
            // to 0..1. For example, a marker at 30 s with max 120000 and a 400 px track gives 0.25
            // * 400 = 100 px.
            val xCoordinates = (max(
                0f,
                min(
                    1f,
                    (TimePosition.secondsBetween(TimePosition.ZERO, it) * 1000) / seekBar.max
                )
            ) * progressBarWidth).roundToInt()

            // Progress bounds sit inside the seek bar's padding, so the padding is added to place
            // the marker on the track itself.
            val newX = (progressBounds.left + seekBar.paddingLeft + xCoordinates).toFloat()

            val marker = prepareCueMarker(newX, progressBounds)
            // Labels are 1-based and follow list order, not time order.
            marker.contentDescription = "Segment $segmentCount"
            segmentCount++
            markersContainer.addView(marker)
        }
        invalidate()
    }

    /**
     * Updates the visibility of markers with SeekBar view tree observer. This observer is
     * called before every draw of the seek bar.
     */
    override fun updateMarkersVisibility() {
        // Each call registers another listener. Returning true lets the draw go ahead.
        seekBar.viewTreeObserver.addOnPreDrawListener {
            markersContainer.visibility = seekBar.visibility
            true
        }
    }

    /**
     * Invalidates the current draw when drawing the actual Seekbar.
     */
    override fun onSeekBarDraw() {
        invalidate()
    }

    /**
     * Forward the key up action to the underlying seekbar.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // The seek bar's result is ignored, and this layout's own handling decides the return
        // value.
        seekBar.onKeyUp(keyCode, event)
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Forward the key down action to the underlying seekbar.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        seekBar.onKeyDown(keyCode, event)
        return super.onKeyDown(keyCode, event)
    }

    private fun getSeekbar(
        context: Context,
        attrs: AttributeSet?,
        @StyleRes defStyle: Int
    ): MediaControlsSeekBar {
        return MediaControlsSeekBar(context, attrs, defStyle).apply {
            setSegmentMarkerPositionListener(this@SegmentedSeekBar)
            id = R.id.controls_seekbar
            layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Prepares a RelativeLayout and sets the layout params as same as that of SeekBar.
     *
     * @return a [RelativeLayout] configured with LayoutParams same as of [SeekBar].
     */
    private fun prepareMarkersContainer(context: Context): RelativeLayout {
        return RelativeLayout(context).apply {
            layoutParams = seekBar.layoutParams
        }
    }

    /**
     * Prepares the segment cue markers for the specific [xCoordinates]
     * to be placed on seek bar based on [progressBounds].
     *
     * @param xCoordinates the point on X-axis where the marker must be placed on the seek bar.
     * @param progressBounds the bounds on which the progress is drawn on the seek bar after considering the
     * padding.
     */
    private fun prepareCueMarker(xCoordinates: Float, progressBounds: Rect): View {
        val context = context
        return View(context).apply {
            layoutParams = LayoutParams(
                resources.getDimension(R.dimen.segment_marker_width).toInt(),
                progressBounds.height()
            )
            setBackgroundColor(ContextCompat.getColor(context, R.color.segment_marker_color))
            x = xCoordinates
            y = progressBounds.top.toFloat()
            setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        }
    }
}
