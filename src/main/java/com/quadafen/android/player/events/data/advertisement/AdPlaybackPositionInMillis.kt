/*
 * Holds an ad playback position in milliseconds as a Long, typed apart from durations.
 */
package com.quadafen.android.player.events.data.advertisement

@JvmInline
value class AdPlaybackPositionInMillis(
    val value: Long,
)
