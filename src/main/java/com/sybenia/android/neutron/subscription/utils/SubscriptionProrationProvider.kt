/*
 * Picks the proration strategy when switching subscriptions.
 */
package com.sybenia.android.neutron.subscription.utils

import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsResponse
import com.ralleria.android.auth.inapppurchase.api.model.ProrationStrategy
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.quadafen.playplex.domain.configuration.model.auth.SubscriptionTier
import com.quadafen.playplex.domain.configuration.model.auth.SubscriptionTierMapper
import javax.inject.Inject

class SubscriptionProrationProvider @Inject constructor() {
    /**
     * An upgrade from the essential tier to the premium tier charges a prorated price immediately.
     * Every other change is deferred.
     */
    fun get(currentProduct: SubscriptionDetailsResponse, newProduct: NeutronSubscriptionDetailsEntity): ProrationStrategy {
        return if (isChangingFromEssentialToPremium(currentProduct, newProduct)) ProrationStrategy.IMMEDIATE_AND_CHARGE_PRORATED_PRICE
        else ProrationStrategy.DEFERRED
    }

    /**
     * The current tier comes from the access tier through SubscriptionTierMapper, and the new tier
     * is read directly.
     */
    private fun isChangingFromEssentialToPremium(currentProduct: SubscriptionDetailsResponse, newProduct: NeutronSubscriptionDetailsEntity) =
        SubscriptionTier.ESSENTIAL == SubscriptionTierMapper.map(currentProduct.accessTier) &&
            SubscriptionTier.PREMIUM == newProduct.subscriptionTier
}
