/*
 * A Long start time, distinct in type from CuePointDuration.
 */
package com.quadafen.android.player.events.data.advertisement

@JvmInline
value class CuePointStartTime(
    val value: Long
)
