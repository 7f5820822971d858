/*
 * Builds reporting metadata for a subscription plan, using PeriodFormatter for the intro-offer
 * duration.
 */
package com.sybenia.android.neutron.subscription.utils

import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.quadafen.playplex.reporting.eden.SubscriptionMetadata
import javax.inject.Inject

class SubscriptionMetadataFactory @Inject constructor(
    private val periodFormatter: PeriodFormatter
) {
    /**
     * Without an intro offer, the offer fields other than introOffer are null. A period that is
     * not exactly one week, month or year gives an empty duration string.
     */
    fun create(subscription: NeutronSubscriptionDetailsEntity): SubscriptionMetadata {
        return SubscriptionMetadata(
            planId = subscription.id,
            introOffer = subscription.introductoryOffer != null,
            durationOfIntroOffer = subscription.introductoryOffer?.period?.let {
                periodFormatter.formatToString(it)
            },
            introOfferPrice = subscription.introductoryOffer?.price?.toString(),
            introOfferCurrencyCode = subscription.introductoryOffer?.price?.currency
        )
    }
}
