/*
 * Chooses the raw header, subheader and legal templates for the subscription chooser. Each method
 * checks hasPromoOffer on the list and picks the eligible or not-eligible entry from the app
 * configuration's purchase descriptions. When no entry is configured, it falls back to a bundled
 * string resource.
 */
package com.sybenia.android.neutron.choose.subscription

import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.modulesapi.auth.usecase.purchase.NeutronSubscriptionDetailsEntity
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.PurchaseDescriptions
import javax.inject.Inject

class ChooseSubscriptionTextTemplateProvider @Inject constructor(
    appConfigurationHolder: ReferenceHolder<AppConfiguration>
) {

    /**
     * Captured once at construction from the holder's current configuration; when it is null,
     * every template below falls back to its string resource.
     */
    private val purchaseDescriptions: PurchaseDescriptions? = appConfigurationHolder.get().purchaseDescriptions

    fun provideHeaderTemplate(subscriptions: List<NeutronSubscriptionDetailsEntity>): IText =
        Text.of(
            if (subscriptions.hasPromoOffer()) {
                // Text.of receives either the configured entry or a resource id, and all three
                // methods share the same promo check.
                purchaseDescriptions?.headerEligible ?: R.string.choose_subscription_mobile_header_eligible
            } else {
                purchaseDescriptions?.headerNotEligible ?: R.string.choose_subscription_mobile_header_not_eligible
            }
        )

    fun provideSubHeaderTemplate(subscriptions: List<NeutronSubscriptionDetailsEntity>): IText =
        Text.of(
            if (subscriptions.hasPromoOffer()) {
                purchaseDescriptions?.subheaderEligible ?: R.string.choose_subscription_mobile_sub_header
            } else {
                purchaseDescriptions?.subheaderNotEligible ?: R.string.choose_subscription_mobile_sub_header_not_eligible
            }
        )

    fun provideLegalTemplate(subscriptions: List<NeutronSubscriptionDetailsEntity>): IText =
        Text.of(
            if (subscriptions.hasPromoOffer()) {
                purchaseDescriptions?.legalEligible ?: R.string.choose_subscription_legal_text_trial_eligible
            } else {
                purchaseDescriptions?.legalNotEligible ?: R.string.choose_subscription_legal_text_trial_not_eligible
            }
        )
}
