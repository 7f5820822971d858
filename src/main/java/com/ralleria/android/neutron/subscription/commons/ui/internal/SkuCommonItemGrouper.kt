/*
 * Splits subscriptions into tier groups for the selectable list when the AVOD tier flag is on;
 * with the flag off, the whole list becomes a single group under a null key, so callers show no
 * tier headers.
 */
package com.ralleria.android.neutron.subscription.commons.ui.internal

import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.quadafen.playplex.domain.configuration.model.auth.SubscriptionTier
import javax.inject.Inject

class SkuCommonItemGrouper @Inject constructor(
    private val featureFlagValueProvider: FeatureFlagValueProvider
) {
    fun groupByTiers(list: List<NeutronSubscriptionDetailsEntity>): Map<SubscriptionTier?, List<NeutronSubscriptionDetailsEntity>> =
        if (featureFlagValueProvider.isEnabled(FeatureFlag.AVOD_TIER_ENABLED)) {
            // groupBy keeps tiers in the order they first appear and keeps the list order within
            // each group; entities without a tier go under the null key.
            list.groupBy { it.subscriptionTier }
        } else {
            mapOf(null to list)
        }
}
