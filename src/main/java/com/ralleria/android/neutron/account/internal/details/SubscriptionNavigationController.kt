/*
 * Turns three subscription events from a SubscriptionViewModel into navigation, observing each
 * through the fragment so delivery follows that fragment's lifecycle. A manage event opens either
 * the in-app manage screen or the store's manage page, depending on the MULTIPLE_SKU flag. A
 * partner event opens the partner manage screen with the event's sku. A cancel event always opens
 * the store's manage page.
 */
package com.ralleria.android.neutron.account.internal.details

import androidx.fragment.app.Fragment
import com.sybenia.android.neutron.account.settings.subscription.SubscriptionViewModel
import com.sybenia.shared.livedata.observeNonNull
import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.neutron.account.internal.details.subscription.ManagePartnerSubscriptionNavigator
import com.ralleria.android.neutron.account.internal.details.subscription.ManageSubscriptionNavigator
import com.ralleria.android.neutron.commons.dagger.WithFragment
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import javax.inject.Inject

internal class SubscriptionNavigationController @Inject constructor(
    private val fragment: Fragment,
    private val manageSubscriptionNavigator: ManageSubscriptionNavigator,
    private val managePartnerSubscriptionNavigator: ManagePartnerSubscriptionNavigator,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    @WithFragment internal val androidUiComponent: AndroidUiComponent
) {

    /**
     * Listens for subscription related navigation events
     */
    fun observeViewModel(viewModel: SubscriptionViewModel) {
        // The flag is read when each event arrives, not when observation starts, so a flag change
        // applies to the next event without observing again.
        fragment.observeNonNull(viewModel.manageSubscriptionEvent) { presetSku ->
            if (featureFlagValueProvider.isEnabled(FeatureFlag.MULTIPLE_SKU)) {
                manageSubscriptionNavigator.showManageSubscription()
            } else {
                // The store page gets the event's preset sku, so it can open on that subscription
                // rather than a general list.
                viewModel.inAppPurchaseOperations.openSubscriptionManagePage(androidUiComponent, presetSku)
            }
        }

        // The sku must be non-null here; a null value throws NullPointerException at the !! before
        // any navigation happens.
        fragment.observeNonNull(viewModel.managePartnerSubscriptionEvent) { sku ->
            managePartnerSubscriptionNavigator.showManageSubscription(androidUiComponent, sku!!)
        }

        // Cancel ignores MULTIPLE_SKU, so even with the flag on, cancelling goes to the store page
        // rather than the in-app screen.
        fragment.observeNonNull(viewModel.cancelSubscriptionOperationEvent) { sku ->
            viewModel.inAppPurchaseOperations.openSubscriptionManagePage(androidUiComponent, sku)
        }
    }
}
