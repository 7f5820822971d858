package com.sybenia.shared.datetime

import java.util.Calendar
import javax.inject.Inject

/**
 * Date checks against the current time.
 */
class DateUtilProxy @Inject constructor(private val currentTimeProvider: CurrentTimeProvider) {

    /**
     * Whether [timestampMillis] falls on the current day, in the device's time zone.
     */
    fun isToday(timestampMillis: Long): Boolean {
        val now = Calendar.getInstance().apply { timeInMillis = currentTimeProvider.getCurrentTimeMillis() }
        val date = Calendar.getInstance().apply { timeInMillis = timestampMillis }
        return now.get(Calendar.YEAR) == date.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR)
    }

    fun isInFuture(timestampMillis: Long): Boolean = timestampMillis > currentTimeProvider.getCurrentTimeMillis()
}
