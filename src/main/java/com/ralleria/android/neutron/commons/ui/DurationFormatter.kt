/*
 * Turns a millisecond duration into display texts: a colon-separated clock label, localized labels
 * with hours, minutes or seconds, and spoken-style texts built from plural resources. Each public
 * method first splits the value into whole hours, leftover minutes and leftover seconds through
 * toPartsOfTime, then picks a format by which parts are non-zero. The plural texts go through
 * toText, which drops zero parts, and merge, which joins the pieces with spaces.
 */
package com.ralleria.android.neutron.commons.ui

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.R
import org.threeten.bp.Duration

object DurationFormatter {

    /**
     * Pads to at least two digits: 5 becomes "05", 42 stays "42".
     */
    private fun Long.formatWithLeadingZero() = "%02d".format(this)

    /**
     * Minutes are padded only when hours are shown, and hours are never padded: 3_725_000 ms gives
     * "1:02:05", 65_000 ms gives "1:05", and 0 gives "0:00".
     */
    fun formatToTimeLabelWithColon(durationMs: Long): String {
        val (hours, minutes, seconds) = durationMs.toPartsOfTime()

        return if (hours > 0) {
            "$hours:${minutes.formatWithLeadingZero()}:${seconds.formatWithLeadingZero()}"
        } else {
            "$minutes:${seconds.formatWithLeadingZero()}"
        }
    }

    fun formatToHoursWithRoundedMinutes(durationMs: Long): FormattedDuration {
        // Unlike the other formatters this one rounds up: any leftover seconds add a minute, while
        // milliseconds under a second are already dropped by toPartsOfTime.
        var (hours, minutes, seconds) = durationMs.toPartsOfTime()
        if (seconds > 0) {
            minutes += 1
        }

        // Carries a rounded-up 60 into the hours: 3_599_500 ms is 0h 59m 59s, becomes 60m, then 1h
        // 0m, which selects the hours-only branch.
        if (minutes == 60L) {
            hours += 1
            minutes = 0
        }

        // The accessibility text pairs each non-zero number with its plural word, so 2h 5m gives
        // "2", plural hours for 2, "5", plural minutes for 5, joined by spaces. For a zero
        // duration the minutes branch shows 0 while its accessibility list is empty.
        return when {
            hours > 0 && minutes > 0 -> {
                return FormattedDuration(
                    displayedDuration = Text.of(
                        Text.of(R.string.commons_hours_and_minutes_label),
                        mapOf(
                            "hours" to Text.of(hours.toString()),
                            "minutes" to Text.of(minutes.toString())
                        )
                    ),
                    accessibilityDuration = listOfNotNull(
                        hours.toText(R.plurals.hours_time),
                        minutes.toText(R.plurals.minutes_time)
                    ).flatten().merge()
                )
            }
            hours > 0 && minutes == 0L -> {
                FormattedDuration(
                    displayedDuration = Text.of(
                        Text.of(R.string.commons_hours_label),
                        mapOf("hours" to Text.of(hours.toString()))
                    ),
                    accessibilityDuration = listOfNotNull(
                        hours.toText(R.plurals.hours_time)
                    ).flatten().merge()
                )
            }
            else -> {
                FormattedDuration(
                    displayedDuration = Text.of(
                        Text.of(R.string.commons_minutes_label),
                        mapOf("minutes" to Text.of(minutes.toString()))
                    ),
                    accessibilityDuration = listOfNotNull(
                        minutes.toText(R.plurals.minutes_time)
                    ).flatten().merge()
                )
            }
        }
    }

    /**
     * Branch order matters: once hours are non-zero, seconds are never shown. Minutes with
     * non-zero seconds show both parts only when showMinutesAndSeconds is true; otherwise the
     * later minutes branch drops the seconds. No rounding is done, so 90_500 ms shows 1 minute 30
     * seconds, or just 1 minute with the flag off. Durations under a minute use the seconds label,
     * including 0 seconds.
     */
    fun formatToLabel(durationMs: Long, showMinutesAndSeconds: Boolean = true): IText {
        val (hours, minutes, seconds) = durationMs.toPartsOfTime()
        return when {
            hours > 0 && minutes == 0L -> {
                Text.of(
                    Text.of(R.string.commons_hours_label),
                    mapOf("hours" to Text.of(hours.toString()))
                )
            }

            hours > 0 && minutes != 0L -> {
                Text.of(
                    Text.of(R.string.commons_hours_and_minutes_label),
                    mapOf(
                        "hours" to Text.of(hours.toString()),
                        "minutes" to Text.of(minutes.toString())
                    )
                )
            }

            minutes > 0 && seconds == 0L -> {
                Text.of(
                    Text.of(R.string.commons_minutes_label),
                    mapOf("minutes" to Text.of(minutes.toString()))
                )
            }

            minutes > 0 && seconds != 0L && showMinutesAndSeconds -> {
                Text.of(
                    Text.of(R.string.commons_minutes_and_seconds_label),
                    mapOf(
                        "minutes" to Text.of(minutes.toString()),
                        "seconds" to Text.of(seconds.toString()),
                    )
                )
            }

            minutes > 0 -> {
                Text.of(
                    Text.of(R.string.commons_minutes_label),
                    mapOf("minutes" to Text.of(minutes.toString()))
                )
            }

            else -> {
                Text.of(
                    Text.of(R.string.commons_seconds_label),
                    mapOf("seconds" to Text.of(seconds.toString()))
                )
            }
        }
    }

    /**
     * Uses the same branch choice as formatToLabel, but spells each part with its plural resource
     * through toText. Because toText drops zero parts, a zero duration reaches the last branch
     * with an empty list.
     */
    fun formatToReadableLabel(durationMs: Long, showMinutesAndSeconds: Boolean = true): IText {
        val (hours, minutes, seconds) = durationMs.toPartsOfTime()
        return when {
            hours > 0 && minutes == 0L -> {
                listOfNotNull(
                    hours.toText(R.plurals.hours_time)
                ).flatten().merge()
            }

            hours > 0 && minutes != 0L -> {
                listOfNotNull(
                    hours.toText(R.plurals.hours_time),
                    minutes.toText(R.plurals.minutes_time)
                ).flatten().merge()
            }

            minutes > 0 && seconds == 0L -> {
                listOfNotNull(
                    minutes.toText(R.plurals.minutes_time)
                ).flatten().merge()
            }

            minutes > 0 && seconds != 0L && showMinutesAndSeconds -> {
                listOfNotNull(
                    minutes.toText(R.plurals.minutes_time),
                    seconds.toText(R.plurals.seconds_time),
                ).flatten().merge()
            }

            minutes > 0 -> {
                listOfNotNull(
                    minutes.toText(R.plurals.minutes_time)
                ).flatten().merge()
            }

            else -> {
                listOfNotNull(
                    seconds.toText(R.plurals.seconds_time)
                ).flatten().merge()
            }
        }
    }

    /**
     * After whole hours and minutes are subtracted, getSeconds leaves 0 to 59 for non-negative
     * input and the sub-second part is discarded, so 3_725_400 ms gives (1, 2, 5).
     */
    private fun Long.toPartsOfTime() = requireNotNull(Duration.ofMillis(this)).let { duration ->
        val hours = duration.toHours()
        val minutes = duration.minusHours(hours).toMinutes()
        val seconds = duration.minusHours(hours).minusMinutes(minutes).seconds
        Triple(hours, minutes, seconds)
    }

    /**
     * Returns the number text and its plural text, with the plural quantity taken as Int. Returns
     * null for zero or less, so listOfNotNull skips that part.
     */
    private fun Long.toText(resources: Int): List<IText>? {
        return if (this > 0) {
            listOf(
                Text.of(this.toString()),
                Text.of(resources, this.toInt())
            )
        } else {
            null
        }
    }

    /**
     * Hands the pieces to Text.of with a single space as separator.
     */
    private fun List<IText>.merge(): IText = Text.of(this, " ")
}
