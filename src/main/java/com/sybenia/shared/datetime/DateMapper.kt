/*
 * Converts an ISO yyyy-MM-dd date string into the number of whole seconds from that date's
 * midnight, at a fixed zone offset, to the value returned by getCurrentDayMillis. Null, empty or
 * unparseable input yields null.
 */
package com.sybenia.shared.datetime

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException

import timber.log.Timber

class DateMapper(private val timeProvider: CurrentTimeProvider,
                 private val zoneOffset: ZoneOffset) {

    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE

    /**
     * Uses the system zone's offset at the moment of construction, so a later daylight-saving
     * change is not picked up by this instance.
     */
    @Inject
    constructor(timeProvider: CurrentTimeProvider) :
            this(timeProvider, ZoneOffset.systemDefault().rules.getOffset(Instant.now()))

    fun secondsSinceDate(date: String?): Long? {
        if (date.isNullOrEmpty()) return null
        var dateSecondsSince: Long? = null
        try {
            // Example: at offset zero, "2020-01-01" becomes 1577836800000 ms; a current-day value
            // 86400000 ms later gives 86400 seconds, and a later date gives a negative count.
            val localDate = LocalDate.parse(date, formatter).atStartOfDay().toInstant(zoneOffset)
            dateSecondsSince = TimeUnit.MILLISECONDS.toSeconds(timeProvider.getCurrentDayMillis() - localDate.toEpochMilli())
        } catch (e: DateTimeParseException) {
            // The parse failure is logged and swallowed, so the method returns null.
            Timber.e(e, "DateMapper parsing exception")
        }
        return dateSecondsSince
    }
}
