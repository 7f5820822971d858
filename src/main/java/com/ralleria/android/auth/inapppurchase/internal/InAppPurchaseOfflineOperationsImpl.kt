/*
 * Implements the offline operations by handing each call unchanged to
 * ManageSubscriptionsNavigator, which builds the store page intent; neither the back end nor a
 * store client is involved.
 */
package com.ralleria.android.auth.inapppurchase.internal

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOfflineOperations
import com.ralleria.android.auth.inapppurchase.internal.manage.ManageSubscriptionsNavigator

internal class InAppPurchaseOfflineOperationsImpl(
    private val manageSubscriptionsNavigator: ManageSubscriptionsNavigator
) : InAppPurchaseOfflineOperations {
    /**
     * A null subscriptionId is passed through as it is.
     */
    override fun openSubscriptionManagePage(androidUiComponent: AndroidUiComponent, subscriptionId: String?) {
        manageSubscriptionsNavigator.openSubscriptionManagePage(androidUiComponent, subscriptionId)
    }
}
