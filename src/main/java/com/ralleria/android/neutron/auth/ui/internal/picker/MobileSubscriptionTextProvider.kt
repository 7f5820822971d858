/*
 * Picks the picker screen's header, sub-header and legal text from two feature flags, the
 * configured purchase descriptions and whether hasPromoOffer holds for the offered subscriptions.
 * The flags and descriptions are read once in the constructor and kept, so every call uses the
 * values from construction time. In each method the AVOD tier flag is checked before the
 * multiple-SKU flag, except that configured legal copy wins when multiple-SKU is on.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.auth.ui.R
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.PurchaseDescriptions
import javax.inject.Inject

class MobileSubscriptionTextProvider @Inject constructor(
    featureFlagValueProvider: FeatureFlagValueProvider,
    appConfigurationHolder: ReferenceHolder<AppConfiguration>,
) {

    /**
     * Null when the configuration has no purchase descriptions; each multiple-SKU branch then
     * falls back to a bundled string resource.
     */
    private val purchaseDescriptions: PurchaseDescriptions? = appConfigurationHolder.get().purchaseDescriptions
    private val multipleSkuEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.MULTIPLE_SKU)
    private val avodTierEnabled = featureFlagValueProvider.isEnabled(FeatureFlag.AVOD_TIER_ENABLED)

    /**
     * With AVOD on, only the promo check matters; with only multiple-SKU on, a configured header
     * is preferred over the bundled one, e.g. a null headerEligible yields
     * auth_picker_header_eligible.
     */
    fun provideHeaderText(subscriptions: List<NeutronSubscriptionDetailsEntity>): IText {
        val header = when {
            avodTierEnabled && hasPromoOffer(subscriptions) -> Text.of(R.string.auth_picker_header_trial_eligible)
            avodTierEnabled -> Text.of(R.string.auth_picker_header_trial_not_eligible)
            multipleSkuEnabled && hasPromoOffer(subscriptions) ->
                purchaseDescriptions?.headerEligible ?: R.string.auth_picker_header_eligible

            multipleSkuEnabled ->
                purchaseDescriptions?.headerNotEligible ?: R.string.auth_picker_header_not_eligible

            else -> R.string.auth_picker_header
        }
        return Text.of(header)
    }

    fun provideSubHeaderText(subscriptions: List<NeutronSubscriptionDetailsEntity>): IText {
        val subHeader = when {
            avodTierEnabled && hasPromoOffer(subscriptions) -> Text.of(R.string.auth_picker_header_trial_not_eligible)
            avodTierEnabled -> Text.of(R.string.auth_picker_sub_header_trial_not_eligible)
            multipleSkuEnabled && hasPromoOffer(subscriptions) ->
                purchaseDescriptions?.subheaderEligible ?: R.string.auth_picker_sub_header

            multipleSkuEnabled ->
                purchaseDescriptions?.subheaderNotEligible ?: R.string.auth_picker_sub_header_not_eligible

            else -> R.string.auth_picker_body_text
        }
        return Text.of(subHeader)
    }

    fun provideLegalText(subscriptions: List<NeutronSubscriptionDetailsEntity>): IText {
        // Configured copy needs multiple-SKU on and a non-null field; the not-eligible case
        // ignores the promo check, so with a promo but no legalEligible, legalNotEligible is still
        // shown.
        val isEligibleCopy = multipleSkuEnabled && purchaseDescriptions?.legalEligible != null && hasPromoOffer(subscriptions)
        val isNotEligibleCopy = multipleSkuEnabled && purchaseDescriptions?.legalNotEligible != null

        val legalText = when {
            // The null checks in isEligibleCopy and isNotEligibleCopy back these non-null
            // assertions.
            isEligibleCopy -> Text.of(purchaseDescriptions!!.legalEligible!!)
            isNotEligibleCopy -> Text.of(purchaseDescriptions!!.legalNotEligible!!)
            else -> {
                // Reached when no configured legal copy applies, including multiple-SKU on with
                // neither legal field set.
                when {
                    avodTierEnabled && hasPromoOffer(subscriptions) -> {
                        Text.of(R.string.auth_picker_v2_legal_text_avod_tier_trial_eligible)
                    }

                    avodTierEnabled -> {
                        Text.of(R.string.auth_picker_v2_legal_text_avod_tier_trial_not_eligible)
                    }

                    multipleSkuEnabled -> Text.of(R.string.auth_picker_v2_legal_text)
                    else -> Text.of(R.string.auth_picker_legal_text)
                }
            }
        }
        return legalText
    }
}
