/*
 * Provides price and period helpers for comparing monthly and yearly subscriptions and for
 * deciding how to display them.
 */
package com.sybenia.android.neutron.subscription.utils

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.auth.inapppurchase.api.model.MonetaryAmount
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import java.math.BigDecimal
import java.math.RoundingMode

object SubscriptionPricePerPeriodCalc {

    /**
     * Keeps the currency and multiplies the monthly value by 12.
     */
    fun calculateYearlyPriceWithMonthlySubscription(monthlySubscription: NeutronSubscriptionDetailsEntity): MonetaryAmount =
        monthlySubscription.price.let {
            MonetaryAmount(it.currency, it.value.multiply(BigDecimal(12)))
        }

    fun getYearlyDiscountText(
        calculatedPrice: MonetaryAmount,
        yearlySubscription: NeutronSubscriptionDetailsEntity
    ): IText {
        val originalPriceValue = yearlySubscription.price.value

        // The division keeps the dividend's scale and rounds HALF_EVEN, and toInt truncates.
        // Example: 99.99 yearly against 119.88 gives 9999.00 / 119.88 = 83.41, then 16.59, shown
        // as 16.
        val discount = BigDecimal.valueOf(100)
            .subtract(
                originalPriceValue.multiply(BigDecimal.valueOf(100)).divide(
                    calculatedPrice.value,
                    RoundingMode.HALF_EVEN
                )
            ).toInt()

        return Text.of(R.string.subscription_utils_discount_text, "percent" to discount.toString(), "count" to "12")
    }

    fun isFullPriceVisible(
        subscription: NeutronSubscriptionDetailsEntity,
        avodTierEnabled: Boolean
    ) = when {
        // The full price is shown only for annual plans when the AVOD tier is off.
        avodTierEnabled || !isAnnualSubscription(subscription) -> false
        else -> true
    }

    fun isMonthlySubscription(subscription: NeutronSubscriptionDetailsEntity) =
        subscription.subscriptionPeriod?.months == 1

    /**
     * A null period is neither annual nor monthly. Annual means 12 months or 1 year by field, so
     * P1Y1M still counts.
     */
    fun isAnnualSubscription(subscription: NeutronSubscriptionDetailsEntity) =
        subscription.subscriptionPeriod?.months == 12 || subscription.subscriptionPeriod?.years == 1
}
