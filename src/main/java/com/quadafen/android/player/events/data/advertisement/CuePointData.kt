/*
 * Pairs a cue point's start time and duration; equality compares both fields.
 */
package com.quadafen.android.player.events.data.advertisement

data class CuePointData(
    val startTime: CuePointStartTime,
    val duration: CuePointDuration,
)
