/*
 * Maps a subscription Period to labels, resource-backed texts and a rough day count.
 */
package com.sybenia.android.neutron.subscription.utils

import android.content.res.Resources
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import javax.inject.Inject
import org.threeten.bp.Period

class PeriodFormatter @Inject constructor(
    val resources: Resources
) {
    /**
     * Matches by Period equality, so P7D equals ofWeeks(1), but P12M does not equal ofYears(1).
     * Any other period gives "".
     */
    fun formatToString(period: Period): String = when {
        period == Period.ofWeeks(1) -> resources.getString(R.string.auth_usecase_d2c_period_week)
        period == Period.ofMonths(1) -> resources.getString(R.string.auth_usecase_d2c_period_month)
        period == Period.ofYears(1) -> resources.getString(R.string.auth_usecase_d2c_period_year)
        else -> ""
    }

    fun formatToText(period: Period, quantity: Int = 1): IText = when {
        period == Period.ofDays(1) -> Text.of(R.plurals.days_duration, quantity)

        period == Period.ofWeeks(1) -> Text.of(R.plurals.weeks_duration, quantity)

        period == Period.ofMonths(1) -> Text.of(R.plurals.months_duration, quantity)

        period == Period.ofYears(1) -> Text.of(R.plurals.years_duration, quantity)

        else -> Text.empty()
    }

    /**
     * Checks run from largest unit to smallest, so P1Y2M gives annual and P14D gives weekly. A
     * zero or negative period gives empty text.
     */
    fun formatToRecurringText(period: Period): IText = when {
        period.years >= 1 -> Text.of(R.string.auth_usecase_d2c_annual)
        period.months >= 1 -> Text.of(R.string.auth_usecase_d2c_monthly)
        period.days >= 7 -> Text.of(R.string.auth_usecase_d2c_weekly)
        period.days >= 1 -> Text.of(R.string.auth_usecase_d2c_daily)
        else -> Text.empty()
    }

    /**
     * Uses 365-day years and 30-day months: P1Y2M3D gives 365 + 60 + 3 = 428.
     */
    fun formatToDays(period: Period): Int =
        365 * period.years + 30 * period.months + period.days
}
