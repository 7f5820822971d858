package com.ralleria.android.auth.inapppurchase.api

/**
 * Buying and restoring subscriptions through the device's app store.
 */
interface InAppPurchasePlugin<BoughtSubDetails, NetErrModel : Any> {
    val inAppPurchaseOfflineOperations: InAppPurchaseOfflineOperations

    /**
     * Each call connects a new store client; call destroy on the operations when done.
     */
    fun createInAppPurchaseOperations(): InAppPurchaseOperations<BoughtSubDetails, NetErrModel>

    fun createInAppPurchaseKtOperations(): com.ralleria.android.auth.inapppurchase.api.coroutines.InAppPurchaseOperations<BoughtSubDetails, NetErrModel>
}
