/*
 * Connects the suite-wide plugin factory interface to the in-app purchase plugin, with its type
 * parameters fixed to BoughtSubscriptionsDetails and NetworkErrorModel. On createPlugin, the
 * host's network services factory and error converter are wrapped in an
 * AuthSuiteNetworkIapServicesFactory. That wrapper goes to a generic IapPluginFactory, which is
 * built from the store client provider and the settings held here.
 */
package com.ralleria.android.auth.inapppurchase.internal

import android.app.Application

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.InAppPurchasePlugin
import com.ralleria.android.auth.inapppurchase.api.StoreClient
import com.ralleria.android.auth.inapppurchase.api.StoreClientSettings
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter
import com.ralleria.android.auth.plugins.AuthSuitePluginFactory

import javax.inject.Provider

internal class AuthSuiteIapPluginFactory(
        private val storeClientProvider: Provider<StoreClient>,
        private val storeClientSettings: StoreClientSettings)

    : AuthSuitePluginFactory<InAppPurchasePlugin<BoughtSubscriptionsDetails, NetworkErrorModel>> {

    override fun createPlugin(application: Application,
                              networkServicesFactory: NetworkServicesFactory,
                              networkErrorModelConverter: NetworkErrorModelConverter) =

            AuthSuiteNetworkIapServicesFactory(networkServicesFactory, networkErrorModelConverter).let {
                // A new IapPluginFactory is built on every call, so each createPlugin call yields
                // a separate plugin instance. The store client Provider is passed on without being
                // resolved here.
                IapPluginFactory<BoughtSubscriptionsDetails, NetworkErrorModel>(storeClientProvider, storeClientSettings).createPlugin(it)
            }
}
