/*
 * Describes a subscription the user can buy; createOf builds it from the store's product
 * description.
 */
package com.ralleria.android.auth.inapppurchase.api.model

import org.threeten.bp.Period

/**
 * A subscription the user can buy. The first of the offers is the introductory one.
 */
data class SubscriptionDetailsEntity(
    val id: String,
    val title: String,
    val description: String,
    val price: MonetaryAmount,
    val subscriptionPeriod: Period?,
    val freeTrialPeriod: Period?,
    val subscriptionOffers: List<SubscriptionOffer>?
) {
    /**
     * Null when the offers list is null or empty.
     */
    val introductoryOffer: SubscriptionOffer?
        get() = subscriptionOffers?.firstOrNull()

    data class SubscriptionOffer(
        val price: MonetaryAmount,
        val period: Period,
        val cycles: Int
    )

    companion object {
        // Copies the product field for field and turns each price into a MonetaryAmount.
        // listOfNotNull gives an empty offers list when the product has no introductory offer and
        // a one-item list otherwise, so subscriptionOffers is never null when built here.
        fun createOf(product: SubscriptionProductEntity) = SubscriptionDetailsEntity(
            id = product.productId,
            title = product.title,
            description = product.description,
            price = MonetaryAmount.createOf(product.price),
            subscriptionPeriod = product.subscriptionPeriod,
            freeTrialPeriod = product.freeTrialPeriod,
            subscriptionOffers = listOfNotNull(product.introductoryOffer).map {
                SubscriptionOffer(MonetaryAmount.createOf(it.price), it.period, it.cycles)
            }
        )
    }
}
