/*
 * Formats millisecond timestamps, Instants or DateModels with a pattern the caller gives. Formats
 * holds the shared pattern constants.
 */
package com.ralleria.android.neutron.commons.utils

import com.quadafen.playplex.date.DateModel
import org.threeten.bp.Instant

interface DateFormatter {

    companion object Formats {
        const val MONTH_DAY_YEAR = "MM/dd/yy" // 05/27/18
        const val MONTH_DAY_FULL_YEAR = "MM/dd/yyyy" // 05/27/2018
        const val MONTH_DAY = "MMMMd" // May 27
    }

    fun format(timestampMillis: Long, format: String): String

    fun format(date: Instant, pattern: String): String

    /**
     * The DateModel may be null here.
     */
    fun format(dateModel: DateModel?, format: String): String
}
