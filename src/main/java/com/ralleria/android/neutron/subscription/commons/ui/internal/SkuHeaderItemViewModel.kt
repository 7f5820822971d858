/*
 * Supplies the title and subtitle for a subscription tier header row. It chooses between AVOD and
 * standard string resources using a feature flag. Both texts are fixed once in the constructor
 * from the tier and the flag, and the header ignores clicks.
 */
package com.ralleria.android.neutron.subscription.commons.ui.internal

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.subscription.commons.R
import com.ralleria.android.neutron.subscription.commons.ui.internal.item.SkuCommonItemViewModel
import com.quadafen.playplex.domain.configuration.model.auth.SubscriptionTier

internal class SkuHeaderItemViewModel(subscriptionTier: SubscriptionTier, featureFlagValueProvider: FeatureFlagValueProvider) :
    SkuCommonItemViewModel {

    /**
     * Read only at construction, so a later flag change does not update tierTitle or tierSubtitle
     * on an existing instance.
     */
    private val isAvodTierEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.AVOD_TIER_ENABLED)

    /**
     * Two tiers times the flag give four resources. For example, PREMIUM with the flag on yields
     * the AVOD premium title.
     */
    val tierTitle: IText = when (subscriptionTier) {
        SubscriptionTier.ESSENTIAL -> {
            if (isAvodTierEnabled) {
                Text.of(R.string.subscription_commons_avod_tier_title_essential)
            } else {
                Text.of(R.string.subscription_commons_tier_title_essential)
            }
        }
        SubscriptionTier.PREMIUM -> {
            if (isAvodTierEnabled) {
                Text.of(R.string.subscription_commons_avod_tier_title_premium)
            } else {
                Text.of(R.string.subscription_commons_tier_title_premium)
            }
        }
    }
    /**
     * Same choice as tierTitle, applied to subtitle resources. Because each when is used as a
     * value, a new SubscriptionTier constant stops compilation until both are extended.
     */
    val tierSubtitle: IText = when (subscriptionTier) {
        SubscriptionTier.ESSENTIAL -> {
            if (isAvodTierEnabled) {
                Text.of(R.string.subscription_commons_avod_tier_subtitle_essential)
            } else {
                Text.of(R.string.subscription_commons_tier_subtitle_essential)
            }
        }
        SubscriptionTier.PREMIUM -> {
            if (isAvodTierEnabled) {
                Text.of(R.string.subscription_commons_avod_tier_subtitle_premium)
            } else {
                Text.of(R.string.subscription_commons_tier_subtitle_premium)
            }
        }
    }

    /**
     * Header rows take no action, so the shared click hook stays empty.
     */
    override fun onItemClicked() {
        // Do nothing
    }
}
