/*
 * Converts millisecond durations and playback positions to whole seconds for reports. Durations
 * come back as Long and positions as Int.
 */
package com.quadafen.android.player.tracker.eden.util

import com.quadafen.android.player.events.data.advertisement.AdDurationInMillis
import com.quadafen.android.player.events.data.advertisement.AdPlaybackPositionInMillis
import com.quadafen.android.player.events.data.content.ContentDurationInMillis
import com.quadafen.android.player.events.data.content.ContentPlaybackPositionInMillis

/**
 * A Double divisor makes the division floating-point, so rint rounds the result rather than
 * truncating it.
 */
private const val MILLIS_IN_SEC: Double = 1000.0

fun ContentDurationInMillis.toSeconds(): Long = value.toLongSeconds()

fun AdDurationInMillis.toSeconds(): Long = value.toLongSeconds()

fun ContentPlaybackPositionInMillis.toSeconds(): Int = value.toSeconds()

fun AdPlaybackPositionInMillis.toSeconds(): Int = value.toSeconds()

/**
 * Math.rint rounds halves to even. For example, 1500 ms gives 2, 2500 ms also gives 2, and 1499 ms
 * gives 1.
 */
private fun Long.toSeconds(): Int = Math.rint(this / MILLIS_IN_SEC).toInt()

private fun Long.toLongSeconds(): Long = Math.rint(this / MILLIS_IN_SEC).toLong()
