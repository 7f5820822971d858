/*
 * Holds a playhead position in whole seconds.
 */
package com.quadafen.android.player.api.video.playhead

import kotlin.math.roundToInt

@JvmInline
value class PlayheadSeconds(val value: Int) {

    /**
     * Rounds to the nearest second: 1499 ms gives 1, 1500 ms gives 2.
     */
    constructor(miliSeconds: Long) : this((miliSeconds.toFloat() / ONE_SECOND_IN_MILLIS).roundToInt())

    private companion object {
        const val ONE_SECOND_IN_MILLIS = 1000
    }
}
