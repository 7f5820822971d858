/*
 * Calendar extensions that read the year, the month as 1 to 12, or the day of the month, either
 * from the calendar's current time or after first setting it to given epoch milliseconds.
 */
package com.sybenia.shared.datetime

import java.util.Calendar

public fun Calendar.getYear(timeInMillis: Long): Int = applyTimeInMillis(timeInMillis).getYear()

public fun Calendar.getMonth(timeInMillis: Long): Int = applyTimeInMillis(timeInMillis).getMonth()

public fun Calendar.getDay(timeInMillis: Long): Int = applyTimeInMillis(timeInMillis).getDay()

/**
 * Mutates the receiver, so the millis overloads leave a shared calendar set to that time.
 */
public fun Calendar.applyTimeInMillis(time: Long): Calendar {
    setTimeInMillis(time)
    return this
}

public fun Calendar.getYear() = get(Calendar.YEAR)

public fun Calendar.getMonth() = get(Calendar.MONTH) + 1 /* [0,11] + 1 */

public fun Calendar.getDay() = get(Calendar.DAY_OF_MONTH) /* [1,31] */
