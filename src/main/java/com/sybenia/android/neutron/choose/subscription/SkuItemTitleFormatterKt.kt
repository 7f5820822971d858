/*
 * Picks the price shown for a subscription, which is the introductory offer's price if there is
 * one and the regular price otherwise.
 */
@file:JvmName("SkuItemTitleFormatterKt")

package com.sybenia.android.neutron.choose.subscription

import com.ralleria.android.auth.inapppurchase.api.model.MonetaryAmount
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity

internal fun getSubscriptionPrice(subscriptionDetails: NeutronSubscriptionDetailsEntity): MonetaryAmount {
    val introOfferPrice = subscriptionDetails.introductoryOffer?.price

    // Both a missing offer and an offer without a price fall back to the regular price.
    return introOfferPrice ?: subscriptionDetails.price
}
