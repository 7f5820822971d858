package com.ralleria.android.auth.inapppurchase.api

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent

/**
 * Operations that need no back end.
 */
interface InAppPurchaseOfflineOperations {
    /**
     * Opens the store's page for managing subscriptions, at the given one when its id is known.
     */
    fun openSubscriptionManagePage(androidUiComponent: AndroidUiComponent, subscriptionId: String?)
}
