package com.quadafen.android.player.tracker.eden.util

import com.quadafen.android.player.events.data.advertisement.AdDuration
import com.quadafen.android.player.events.data.advertisement.AdPosition
import com.quadafen.android.player.events.data.content.ContentDuration
import com.quadafen.android.player.events.data.content.ContentPosition

private const val MILLIS_IN_SEC: Double = 1000.0

fun ContentDuration.toSeconds(): Long = value.toLongSeconds()

fun AdDuration.toSeconds(): Long = value.toLongSeconds()

fun ContentPosition.toSeconds(): Int = value.toSeconds()

fun AdPosition.toSeconds(): Int = value.toSeconds()

/**
 * Rounds to the nearest second, with ties going to even: 1500 ms gives 2 s and 2500 ms also gives
 * 2 s.
 */
private fun Long.toSeconds(): Int = Math.rint(this / MILLIS_IN_SEC).toInt()

private fun Long.toLongSeconds(): Long = Math.rint(this / MILLIS_IN_SEC).toLong()
