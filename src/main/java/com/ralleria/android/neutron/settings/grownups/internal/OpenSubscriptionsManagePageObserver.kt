package com.ralleria.android.neutron.settings.grownups.internal

import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOfflineOperations

/**
 * Opens the store page where the subscription with the given product id is managed.
 */
internal class OpenSubscriptionsManagePageObserver(
    private val inAppPurchaseOfflineOperations: InAppPurchaseOfflineOperations,
    private val navigationController: SettingsGrownupsNavigationController,
) : (String) -> Unit {
    override fun invoke(productId: String) {
        inAppPurchaseOfflineOperations.openSubscriptionManagePage(navigationController.androidUiComponent, productId)
    }
}
