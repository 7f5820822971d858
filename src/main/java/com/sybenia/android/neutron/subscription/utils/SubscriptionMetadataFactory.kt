package com.sybenia.android.neutron.subscription.utils

import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.quadafen.playplex.reporting.eden.SubscriptionMetadata
import javax.inject.Inject

class SubscriptionMetadataFactory @Inject constructor(
    private val periodFormatter: PeriodFormatter
) {
    /**
     * Without an introductory offer, every intro field except the flag is null. The period text is
     * "" unless the period is exactly one week, month or year.
     */
    fun create(subscription: NeutronSubscriptionDetailsEntity): SubscriptionMetadata {
        return SubscriptionMetadata(
            productId = subscription.id,
            introPriceAvailable = subscription.introductoryOffer != null,
            introPricePeriod = subscription.introductoryOffer?.period?.let {
                periodFormatter.formatToString(it)
            },
            introPriceValue = subscription.introductoryOffer?.price?.toString(),
            introPriceCurrencyCode = subscription.introductoryOffer?.price?.currency
        )
    }
}
