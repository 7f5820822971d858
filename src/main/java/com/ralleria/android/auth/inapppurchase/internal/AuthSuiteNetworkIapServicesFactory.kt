/*
 * Builds the network-backed services the in-app purchase plugin depends on. Each registrator
 * method asks the shared NetworkServicesFactory for a service of its API interface and wraps it in
 * the matching suite implementation. The SKU provider reaches the same factory indirectly, and the
 * error converter reuses the injected suite converter. The class keeps no instances, so every
 * create call constructs a new wrapper.
 */
package com.ralleria.android.auth.inapppurchase.internal

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails
import com.ralleria.android.auth.inapppurchase.api.ErrorModelConverter
import com.ralleria.android.auth.inapppurchase.api.NetworkIapServicesFactory
import com.ralleria.android.auth.inapppurchase.api.manage.SkuProvider
import com.ralleria.android.auth.inapppurchase.api.register.store.ChangePlanRegistrator
import com.ralleria.android.auth.inapppurchase.api.register.store.amazon.AmazonPurchaseReceiptRegistrator
import com.ralleria.android.auth.inapppurchase.api.register.store.play.GooglePlayPurchaseReceiptRegistrator
import com.ralleria.android.auth.inapppurchase.internal.register.store.AuthSuiteChangePlanRegistrator
import com.ralleria.android.auth.inapppurchase.internal.register.store.ChangePlanRegistratorApi
import com.ralleria.android.auth.inapppurchase.internal.register.store.amazon.AmazonPurchaseReceiptRegistratorApi
import com.ralleria.android.auth.inapppurchase.internal.register.store.amazon.AuthSuiteAmazonPurchaseRegistrator
import com.ralleria.android.auth.inapppurchase.internal.register.store.play.AuthSuiteGooglePlayPurchaseReceiptRegistrator
import com.ralleria.android.auth.inapppurchase.internal.register.store.play.GooglePlayPurchaseReceiptRegistratorApi
import com.ralleria.android.auth.internal.accesssettings.repository.AccessSettingsRepositoryFactory
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter

/**
 * Holds only the two injected collaborators, which every create method below shares.
 * AuthSuiteIapPluginFactory builds a new instance for each plugin.
 */
internal class AuthSuiteNetworkIapServicesFactory(
        private val networkServicesFactory: NetworkServicesFactory,
        private val networkErrorModelConverter: NetworkErrorModelConverter) :
        NetworkIapServicesFactory<BoughtSubscriptionsDetails, NetworkErrorModel> {
    /**
     * The registrator is typed to BoughtSubscriptionsDetails, which fixes the generic result type
     * of Amazon receipt registration for this suite.
     */
    override fun createAmazonPurchaseReceiptRegistrator(): AmazonPurchaseReceiptRegistrator<BoughtSubscriptionsDetails> {
        val apiService = networkServicesFactory.create(AmazonPurchaseReceiptRegistratorApi::class)
        return AuthSuiteAmazonPurchaseRegistrator(apiService)
    }

    /**
     * Same shape as the Amazon method, with the Google Play API interface and its suite wrapper
     * instead.
     */
    override fun createGooglePurchaseReceiptRegistrator(): GooglePlayPurchaseReceiptRegistrator<BoughtSubscriptionsDetails> {
        val apiService = networkServicesFactory.create(GooglePlayPurchaseReceiptRegistratorApi::class)
        return AuthSuiteGooglePlayPurchaseReceiptRegistrator(apiService)
    }

    /**
     * The plan-change registrator is not generic, unlike the receipt registrators, so it carries
     * no subscription details type.
     */
    override fun createChangePlanRegistrator(): ChangePlanRegistrator {
        val apiService = networkServicesFactory.create(ChangePlanRegistratorApi::class)
        return AuthSuiteChangePlanRegistrator(apiService)
    }

    override fun createSkuProvider(): SkuProvider {
        // Unlike the registrators, the SKU provider gets no dedicated API service. It goes through
        // an access settings repository built from the same networkServicesFactory.
        val accessSettingsRepository =
                AccessSettingsRepositoryFactory.create(networkServicesFactory)
        return SkuProviderImpl(accessSettingsRepository)
    }

    override fun createNetworkErrorModelConverter(): ErrorModelConverter<NetworkErrorModel> {
        // Adapts the suite converter to the plugin's ErrorModelConverter functional interface. The
        // lambda forwards every error model to toNetworkErrorUiModel and captures nothing but the
        // injected converter.
        return ErrorModelConverter { networkErrorModelConverter.toNetworkErrorUiModel(it) }
    }

}
