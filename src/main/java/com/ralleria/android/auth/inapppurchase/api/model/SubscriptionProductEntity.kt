package com.ralleria.android.auth.inapppurchase.api.model

import org.threeten.bp.Period

/**
 * A subscription product as the store describes it.
 */
data class SubscriptionProductEntity(
    val productId: String,
    val title: String,
    val description: String,
    val price: PriceWithCurrency,
    val subscriptionPeriod: Period?,
    val freeTrialPeriod: Period?,
    val introductoryOffer: Offer?
) {
    /**
     * A lower price for the first cycles of the subscription.
     */
    data class Offer(
        val price: PriceWithCurrency,
        val period: Period,
        val cycles: Int
    )
}
