/*
 * Helpers that read a playback position in milliseconds as whole, truncated seconds, or compare it
 * against a plain millisecond count.
 */
package com.quadafen.android.player.events.shared.resource.util

import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis

/**
 * Whole seconds, truncated: 1999 ms gives 1 s.
 */
fun Long.toSeconds(): Long = this / 1000

fun ContentPlaybackPositionInMillis.toSeconds(): Long = value.toSeconds()

operator fun ContentPlaybackPositionInMillis.compareTo(other: Long): Int = value.compareTo(other)
