/*
 * Holds a Long position whose unit, by the name, is milliseconds.
 */
package com.quadafen.android.player.events.data.advertisement

@JvmInline
value class AdPodPlaybackPositionInMillis(
    val value: Long
)
