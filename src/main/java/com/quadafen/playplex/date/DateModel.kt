package com.quadafen.playplex.date

import com.sybenia.shared.datetime.getDay
import com.sybenia.shared.datetime.getMonth
import com.sybenia.shared.datetime.getYear

import java.util.Calendar
import java.util.TimeZone

fun DateModel?.getOrZero() = this ?: DateModel.fromMilliSecondsTimestamp(0)

fun DateModel?.toMilliSecondsOrZeroForNull(): Long {
    return this?.toMilliSeconds() ?: 0
}

/**
 * Each call builds a fresh UTC calendar, so the fields do not depend on the device time zone. A
 * null date is read as epoch zero.
 */
fun DateModel?.year() = getYear(Calendar.getInstance(TimeZone.getTimeZone("UTC")), toMilliSecondsOrZeroForNull())

fun DateModel?.month() = getMonth(Calendar.getInstance(TimeZone.getTimeZone("UTC")), toMilliSecondsOrZeroForNull())

fun DateModel?.day() = getDay(Calendar.getInstance(TimeZone.getTimeZone("UTC")), toMilliSecondsOrZeroForNull())

/**
 * A null date counts as 0 milliseconds, so it compares equal to an epoch-zero date and before any
 * later one.
 */
operator fun DateModel?.compareTo(other: DateModel?) = toMilliSecondsOrZeroForNull().compareTo(other.toMilliSecondsOrZeroForNull())
