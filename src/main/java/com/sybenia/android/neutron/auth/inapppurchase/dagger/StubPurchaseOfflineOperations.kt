package com.sybenia.android.neutron.auth.inapppurchase.dagger

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOfflineOperations

/**
 * Offline operations of a brand without in-app purchases: there is no store subscription page to
 * open, so nothing happens.
 */
object StubPurchaseOfflineOperations : InAppPurchaseOfflineOperations {
    override fun openSubscriptionManagePage(androidUiComponent: AndroidUiComponent, subscriptionId: String?) {}
}
