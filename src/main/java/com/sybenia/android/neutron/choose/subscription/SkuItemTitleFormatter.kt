/*
 * Builds the title from the formatted price and the formatted subscription period, joined by a
 * slash. The price comes from getSubscriptionPrice, so an introductory offer price takes
 * precedence over the regular price.
 */
package com.sybenia.android.neutron.choose.subscription

import com.sybenia.android.neutron.subscription.utils.MonetaryAmountFormatter
import com.sybenia.android.neutron.subscription.utils.PeriodFormatter
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity

import javax.inject.Inject

class SkuItemTitleFormatter @Inject constructor(
    private val priceFormatter: MonetaryAmountFormatter,
    private val periodFormatter: PeriodFormatter
) {
    fun execute(subscriptionDetails: NeutronSubscriptionDetailsEntity): String {

        val priceString = getSubscriptionPrice(subscriptionDetails).let {
            priceFormatter.formatMonetaryAmount(it)
        }
        // With no subscription period, the title still ends in a slash: a price text P gives "P/".
        val periodString =
            subscriptionDetails.subscriptionPeriod?.let {
                periodFormatter.formatToString(it)
            } ?: ""

        return "$priceString/$periodString"
    }
}
