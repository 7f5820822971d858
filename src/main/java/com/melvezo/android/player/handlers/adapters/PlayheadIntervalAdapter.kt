/*
 * Pairs two `PlayheadAdapter`s as a `PlayheadInterval` built from their indexed positions, keeping
 * both adapters for absolute and millisecond access.
 */
package com.melvezo.android.player.handlers.adapters

import com.quadafen.android.player.model.PlayheadChangeType
import com.quadafen.android.player.model.PlayheadInterval

/**
 * PlayheadInterval adapter
 * @see PlayheadAdapter
 */
class PlayheadIntervalAdapter(
        val start: PlayheadAdapter,
        val end: PlayheadAdapter,
        changeType: PlayheadChangeType
) : PlayheadInterval(
        start.indexed,
        end.indexed,
        changeType
) {
    /**
     * Milliseconds from start to end. For example, 10000 and 25000 give 15000; it is negative when
     * end precedes start.
     */
    val length: Long = end.milliseconds.value - start.milliseconds.value
}
