/*
 * Formats playback times as clock strings and as spoken-style descriptions built from plural
 * resources, dealing with null and negative input before any arithmetic.
 */
package com.quadafen.android.player.controls

import android.content.res.Resources

import kotlin.math.floor

const val NO_TIME_STRING = "00:00"
private const val SHORT_TIME_FORMAT = "%02d:%02d"
private const val LONG_TIME_FORMAT = "%d:%02d:%02d"

/**
 * Example: 3725000f milliseconds becomes 3725 seconds and then 1:02:05; a null receiver skips the
 * division and yields default().
 */
internal fun Float?.millisecondsToDateTime(default: () -> String): String {
    return ((this?.div(1000))).toDateTime(default)
}

internal fun Float?.toDateTime(default: () -> String): String {
    return this?.let {
        stringFromSeconds(floor(it).toInt())
    } ?: default.invoke()
}

/**
 * Null or negative input gives an empty string; fractions are truncated and seconds are always
 * appended, so 0.5 gives the zero-second phrase.
 */
internal fun Float?.secondsToTimeDescription(resources: Resources?): String {
    if (null == this || this < 0) {
        return ""
    }
    val seconds = this.toInt()
    val hours = seconds / 3600
    val minutes = (seconds % 3600) / 60
    val secs = seconds % 60
    val timeDescription = StringBuilder()
    if (hours > 0) {
        timeDescription.append("$hours ${resources?.getQuantityString(
                R.plurals.plural_hour, hours)} ")
    }
    if (minutes > 0) {
        timeDescription.append("$minutes ${resources?.getQuantityString(
                R.plurals.plural_minute, minutes)} ")
    }
    timeDescription.append("$secs ${resources?.getQuantityString(R.plurals.plural_second, secs)}")
    return timeDescription.toString()
}

private fun stringFromSeconds(seconds: Int): String {
    val secondsNotNegative = Math.max(0, seconds)
    val hours = secondsNotNegative / 3600
    val minutes = (secondsNotNegative / 60) % 60
    val secs = secondsNotNegative % 60

    // 360000 seconds is exactly 100 hours, and anything at or above that is capped to 99:59:59.
    if (hours >= 100) {
        return String.format(LONG_TIME_FORMAT, 99, 59, 59)
    }

    return if (hours > 0) String.format(LONG_TIME_FORMAT, hours, minutes, secs) else String.format(
            SHORT_TIME_FORMAT, minutes, secs)
}
