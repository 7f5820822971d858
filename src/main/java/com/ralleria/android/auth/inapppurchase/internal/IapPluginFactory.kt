/*
 * Generic factory that turns a NetworkIapServicesFactory into an InAppPurchasePlugin, pairing it
 * with the store client provider and settings fixed at construction.
 */
package com.ralleria.android.auth.inapppurchase.internal

import com.ralleria.android.auth.inapppurchase.api.InAppPurchasePlugin
import com.ralleria.android.auth.inapppurchase.api.NetworkIapServicesFactory
import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.StoreClientSettings

import javax.inject.Provider

// in real sdk use BoughtSubscriptionsDetails and NetworkErrorModel
internal class IapPluginFactory<BoughtSubDetails, NetErrModel : Any>(
        private val storeClientProvider: Provider<StoreClient>,
        private val storeClientSettings: StoreClientSettings) {

    /**
     * Every call returns a new InAppPurchasePluginImpl. The store client Provider is forwarded
     * unresolved, leaving it to the plugin to obtain clients.
     */
    fun createPlugin(networkIapServicesFactory: NetworkIapServicesFactory<BoughtSubDetails, NetErrModel>): InAppPurchasePlugin<BoughtSubDetails, NetErrModel> {

        return InAppPurchasePluginImpl(
                networkIapServicesFactory,
                storeClientProvider,
                storeClientSettings)
    }
}
