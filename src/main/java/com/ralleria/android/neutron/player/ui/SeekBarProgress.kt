package com.ralleria.android.neutron.player.ui

/**
 * Told where the seek bar's thumb is, in pixels from the bar's start.
 */
interface SeekBarProgress {
    fun onProgress(positionInPixels: Int)
}
