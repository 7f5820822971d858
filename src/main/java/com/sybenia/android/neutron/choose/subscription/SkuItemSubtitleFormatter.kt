/*
 * Chooses the subtitle for a subscription option. It uses the limited offer text when a promo
 * offer applies, otherwise the description from config, otherwise an empty string.
 */
package com.sybenia.android.neutron.choose.subscription

import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.SubscriptionDetailsInfoSource
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.hasPromoOffer

import javax.inject.Inject

class SkuItemSubtitleFormatter @Inject constructor() {
    fun execute(subscription: NeutronSubscriptionDetailsEntity): String {
        return when {
            // Both conditions must hold, so limited offer text without a promo offer falls through
            // to the next case.
            subscription.limitedOfferText.isNotNullOrEmpty() && subscription.hasPromoOffer() -> subscription.limitedOfferText!!
            subscription.descriptionSource == SubscriptionDetailsInfoSource.CONFIG -> subscription.description
            else -> ""
        }
    }
}
