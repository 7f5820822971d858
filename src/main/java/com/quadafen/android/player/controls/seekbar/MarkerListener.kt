package com.quadafen.android.player.controls.seekbar

import com.quadafen.util.time.TimePosition

/**
 * Called from MediaControlsSeekBar.onDraw; drawMarkers and updateMarkersVisibility run only after
 * new positions arrive.
 */
internal interface MarkerListener {
    /**
     * The timeline position layer should be re-drawn.
     *
     * @param markerPosition marker positions to draw
     */
    fun drawMarkers(markerPosition: List<TimePosition>)

    /**
     * Called when seekbar is drawn. Can be used for updating marker positions.
     */
    fun onSeekBarDraw()

    /**
     * Should update markers visibility.
     */
    fun updateMarkersVisibility()
}
