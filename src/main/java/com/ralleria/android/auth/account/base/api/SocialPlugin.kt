/*
 * Bundles social login providers with account operations in both coroutine and Rx forms. The
 * Factory builds the network pieces first: a result mapper, the account gateway and the coroutine
 * account operations, then one shared registrator. It then creates one provider per supplied
 * factory. These feed a SocialPluginImpl, which is wrapped in an object that also exposes the Rx
 * account operations.
 */
package com.ralleria.android.auth.account.base.api

import android.app.Application

import com.ralleria.android.auth.account.base.api.coroutines.SocialPlugin as CoSocialPlugin
import com.ralleria.android.auth.account.base.internal.AccountOperationsImpl
import com.ralleria.android.auth.account.base.internal.SocialPluginImpl
import com.ralleria.android.auth.account.base.internal.gateway.AccountAccessGateway
import com.ralleria.android.auth.account.base.internal.socialproviders.repository.SocialLoginRegistrator
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.ralleria.android.auth.plugins.AuthSuitePluginFactory

interface SocialPlugin {

    fun getSocialAccountProviders(): List<SocialProvider<*>>

    val ktPlugin: CoSocialPlugin

    val accountOperations: AccountOperations

    class Factory(private val socialProviderFactories: List<SocialProvider.Factory>) :
        AuthSuitePluginFactory<SocialPlugin> {

        init {
            // require throws IllegalArgumentException, so an empty list fails when the Factory is
            // constructed, before createPlugin can run.
            require(socialProviderFactories.isNotEmpty()) { "SocialPlugin requires the socialProviderFactories list not to be empty" }
        }

        override fun createPlugin(
            application: Application,
            networkServicesFactory: NetworkServicesFactory,
            networkErrorModelConverter: NetworkErrorModelConverter
        ): SocialPlugin {
            val networkResultMapper = NetworkResultMapper(networkErrorModelConverter)
            val accountAccessGateway = networkServicesFactory.create(AccountAccessGateway::class)
            val coAccountOperations = AccountOperationsImpl(accountAccessGateway, networkResultMapper)
            // This single registrator instance is handed to every provider created below.
            val accountRegistrator = networkServicesFactory.create(SocialLoginRegistrator::class)
            // Providers keep the order of socialProviderFactories, and that same list is what
            // getSocialAccountProviders returns.
            val socialProviders = socialProviderFactories.map {
                it.createProvider(application, accountRegistrator, networkServicesFactory, networkErrorModelConverter)
            }
            // The coroutine plugin receives each provider's socialKtProvider, in the same order as
            // socialProviders.
            val coPlugin =
                SocialPluginImpl(coAccountOperations, socialProviders.map { it.socialKtProvider })
            return object : SocialPlugin {

                // Converted once per plugin, so accountOperations returns the same instance on
                // every call.
                private val rxAccountOperations = coPlugin.accountOperations.toRx()

                override val accountOperations: AccountOperations
                    get() = rxAccountOperations

                override val ktPlugin: CoSocialPlugin
                    get() = coPlugin

                // Returns the list built once in createPlugin, so every call yields the same
                // instance.
                override fun getSocialAccountProviders(): List<SocialProvider<*>> = socialProviders
            }
        }
    }
}
