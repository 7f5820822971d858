/*
 * Formats timestamps and DateModel values with locale-adapted patterns, and formats Instants with
 * the exact pattern in the system time zone.
 */
package com.ralleria.android.neutron.commons.utils

import android.text.format.DateFormat
import com.quadafen.playplex.date.DateModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class BestDateFormatter @Inject constructor() : DateFormatter {

    override fun format(timestampMillis: Long, format: String): String {
        return getFormattedDate(Date(timestampMillis), format)
    }

    /**
     * A null DateModel, or one whose toDate() is null, gives an empty string.
     */
    override fun format(dateModel: DateModel?, format: String): String {
        return dateModel?.toDate()?.let { date ->
            return getFormattedDate(date, format)
        } ?: ""
    }

    /**
     * The pattern is used as given and is not localized, unlike in the other overloads.
     */
    override fun format(date: Instant, pattern: String): String {
        val formatter = DateTimeFormatter.ofPattern(pattern)
        return formatter
            .withZone(ZoneId.systemDefault())
            .format(date)
    }

    private fun getFormattedDate(date: Date, format: String): String {
        val locale = Locale.getDefault()
        // getBestDateTimePattern treats format as a skeleton and applies the locale's field order
        // and punctuation, so the skeleton "dMMM" can become "d MMM" in one locale and "MMM d" in
        // another.
        val bestFormat = DateFormat.getBestDateTimePattern(locale, format)
        val dateFormat = SimpleDateFormat(bestFormat, locale)
        return dateFormat.format(date)
    }
}
