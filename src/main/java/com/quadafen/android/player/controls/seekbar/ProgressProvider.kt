package com.quadafen.android.player.controls.seekbar

import com.quadafen.util.time.TimePosition

/**
 * Interface provides functionality for making convenient calculation for the progress conversion
 */
interface ProgressProvider {
    /**
     * @return [TimePosition] which represent converted progress
     */
    fun getProgress(timePosition : Long): TimePosition

    /**
     * @return The minimum progress change that gets reported
     */
    val progressIncrement : Int
}
