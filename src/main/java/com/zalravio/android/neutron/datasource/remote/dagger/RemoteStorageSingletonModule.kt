/*
 * Hilt module, installed in the singleton component, that creates the network interfaces through
 * ApiFactory and binds each remote data source implementation to its domain interface. The
 * companion's @Provides methods build API, ConfigurationNetworkAPI and CountryCodeNetworkAPI with
 * different optional parameters. The abstract @Binds methods let Hilt hand out implementations
 * when an interface is requested.
 */
package com.zalravio.android.neutron.datasource.remote.dagger

import com.zalravio.android.neutron.datasource.remote.ApiFactory
import com.zalravio.android.neutron.datasource.remote.RemoteConfigurationDataSourceImpl
import com.zalravio.android.neutron.datasource.remote.RemoteCountryCodeDataSourceImpl
import com.zalravio.android.neutron.datasource.remote.RemoteDataSourceImpl
import com.zalravio.android.neutron.datasource.remote.network.API
import com.zalravio.android.neutron.datasource.remote.network.ApiFactoryOptionalParams
import com.zalravio.android.neutron.datasource.remote.network.ConfigurationNetworkAPI
import com.zalravio.android.neutron.datasource.remote.network.CountryCodeNetworkAPI
import com.zalravio.android.neutron.datasource.remote.network.accesstoken.AccessTokenEndpoints
import com.zalravio.android.neutron.datasource.remote.network.accesstoken.AccessTokenInterceptorFactory
import com.quadafen.playplex.domain.RemoteDataSource
import com.quadafen.playplex.domain.config.AccessTokenRepository
import com.quadafen.playplex.domain.config.SubscriptionTierProvider
import com.quadafen.playplex.domain.configuration.data.RemoteConfigurationDataSource
import com.quadafen.playplex.domain.configuration.data.RemoteCountryCodeDataSource
import com.quadafen.playplex.domain.watchlist.data.RemoteWatchlistDataSource
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides

@Module
@InstallIn(SingletonComponent::class)
abstract class RemoteStorageSingletonModule {
    companion object {
        /**
         * The main API gets the shared injected interceptor factory plus a lazily resolved
         * subscription tier provider, so the provider is only created when first requested.
         */
        @Provides
        internal fun provideAPI(
            apiFactory: ApiFactory<API>,
            accessTokenInterceptorFactory: AccessTokenInterceptorFactory,
            subscriptionTierProvider: Lazy<SubscriptionTierProvider>
        ): API {
            return apiFactory.create(
                API::class, ApiFactoryOptionalParams(
                    accessTokenInterceptorFactory = accessTokenInterceptorFactory,
                    subscriptionTierProvider = subscriptionTierProvider
                )
            )
        }

        @Provides
        internal fun provideConfigurationAPI(
            apiFactory: ApiFactory<ConfigurationNetworkAPI>,
            accessTokenRepository: AccessTokenRepository
        ): ConfigurationNetworkAPI {
            // Configuration calls get their own interceptor factory, built here from the access
            // token repository instead of using the injected shared factory.
            return apiFactory.create(
                ConfigurationNetworkAPI::class,
                ApiFactoryOptionalParams(
                    AccessTokenInterceptorFactory(
                        accessTokenEndpoints = AccessTokenEndpoints {
                            // This AccessTokenEndpoints check answers false whatever it is given.
                            false
                        },
                        accessTokenRepository = accessTokenRepository
                    )
                )
            )
        }

        @Provides
        internal fun provideCountryCodeNetworkAPI(
            apiFactory: ApiFactory<CountryCodeNetworkAPI>
        ): CountryCodeNetworkAPI {
            // Country code lookups use default optional parameters, so neither an interceptor
            // factory nor a tier provider is passed.
            return apiFactory.create(CountryCodeNetworkAPI::class, ApiFactoryOptionalParams())
        }
    }

    @Binds
    internal abstract fun bindRemoteConfigurationDataSource(remoteDataSource: RemoteConfigurationDataSourceImpl): RemoteConfigurationDataSource

    @Binds
    internal abstract fun bindRemoteCountryCodeDataSource(remoteDataSource: RemoteCountryCodeDataSourceImpl): RemoteCountryCodeDataSource

    /**
     * RemoteDataSourceImpl backs RemoteDataSource, and the binding below reuses it.
     */
    @Binds
    internal abstract fun bindRemoteDataSource(impl: RemoteDataSourceImpl): RemoteDataSource

    /**
     * RemoteWatchlistDataSource resolves through the RemoteDataSource binding, so both interfaces
     * are served by the same implementation class.
     */
    @Binds
    internal abstract fun bindRemoteWatchlistDataSource(remoteDataSource: RemoteDataSource): RemoteWatchlistDataSource
}
