/*
 * Formats a publish date as day and month in the device's default locale, accepting either of two
 * date models.
 */
package com.sybenia.android.neutron.enhanced.details.quickaccess

import com.quadafen.playplex.date.DateModel
import com.quadafen.playplex.domain.model.universalitem.UniversalDate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class DailySeriesDateFormatter @Inject constructor() {
    fun format(publishDate: DateModel): String = SimpleDateFormat("dd MMMM", Locale.getDefault()).format(publishDate.toDate())
    /**
     * A null timestamp falls back to 0, the epoch instant, so this overload always prints a date
     * instead of failing or returning nothing.
     */
    fun format(publishDate: UniversalDate): String = SimpleDateFormat("dd MMMM", Locale.getDefault()).format(Date(publishDate.timestamp ?: 0))
}
