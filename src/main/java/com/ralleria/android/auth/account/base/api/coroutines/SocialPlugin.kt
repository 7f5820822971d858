/*
 * Builds a plugin that offers account operations and a list of social login providers from network
 * services supplied by the host. Factory checks at construction that it was given at least one
 * provider factory. createPlugin then makes one NetworkResultMapper and one AccountAccessGateway
 * and combines them into AccountOperationsImpl. It also gets one SocialLoginRegistrator, hands it
 * to every provider factory, and returns both results in SocialPluginImpl.
 */
package com.ralleria.android.auth.account.base.api.coroutines

import android.app.Application
import com.ralleria.android.auth.account.base.internal.AccountOperationsImpl
import com.ralleria.android.auth.account.base.internal.SocialPluginImpl
import com.ralleria.android.auth.account.base.internal.gateway.AccountAccessGateway
import com.ralleria.android.auth.account.base.internal.socialproviders.repository.SocialLoginRegistrator
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.ralleria.android.auth.plugins.AuthSuitePluginFactory

interface SocialPlugin {

    val accountOperations: AccountOperations

    val socialAccountProviders: List<SocialProvider<*>>

    class Factory(private val socialProviderFactories: List<SocialProvider.Factory>) :
        AuthSuitePluginFactory<SocialPlugin> {

        init {
            // require throws IllegalArgumentException here, so an empty list fails when Factory is
            // built, before createPlugin can run.
            require(socialProviderFactories.isNotEmpty()) { "SocialPlugin requires the socialProviderFactories list not to be empty" }
        }

        override fun createPlugin(
            application: Application,
            networkServicesFactory: NetworkServicesFactory,
            networkErrorModelConverter: NetworkErrorModelConverter
        ): SocialPlugin {
            val networkResultMapper = NetworkResultMapper(networkErrorModelConverter)
            val accountAccessGateway: AccountAccessGateway =
                networkServicesFactory.create(AccountAccessGateway::class)
            val accountOperations: AccountOperations =
                AccountOperationsImpl(accountAccessGateway, networkResultMapper)

            // This single registrator instance is shared by every provider created below.
            val socialLoginRegistrator =
                networkServicesFactory.create(SocialLoginRegistrator::class)
            // map keeps the input order and gives one provider per factory. For example, two
            // factories give a two-element socialAccountProviders list in the same order.
            val socialProviders = socialProviderFactories.map {
                it.createProvider(
                    application,
                    socialLoginRegistrator,
                    networkServicesFactory,
                    networkErrorModelConverter
                )
            }

            // The account operations and the providers come from the same networkServicesFactory
            // and error converter, but only accountOperations uses networkResultMapper.
            return SocialPluginImpl(
                accountOperations,
                socialProviders
            )
        }
    }
}
