/*
 * Wires the Eden library into the app-wide Hilt graph, adapting the app's own services to the
 * types the library expects. A GatewayAuthorization built from the access-token repository feeds
 * the Retrofit-based GatewayFactory. That factory and a set of value providers are bundled into a
 * single Networking object. One shared Logger serves both the Room-backed item repository and the
 * gateway factory, and the app's dispatcher provider is wrapped as the library's
 * CoroutineDispatchers.
 */
package com.ralleria.android.neutron.eden.internal.dagger

import android.content.Context
import android.webkit.WebSettings
import com.zalravio.eden.api.model.CoroutineDispatchers
import com.zalravio.eden.api.model.Networking
import com.zalravio.eden.networking.api.gateway.GatewayFactory
import com.zalravio.eden.networking.api.gateway.authorization.GatewayAuthorization
import com.zalravio.eden.networking.gateway.retrofit.api.provideRetrofitGatewayFactory
import com.zalravio.eden.storage.api.ItemsRepository
import com.zalravio.eden.storage.api.provideRoomItemsRepository
import com.zalravio.eden.util.Logger
import com.sybenia.shared.android.device.MemoryAvailability
import com.ralleria.android.neutron.eden.internal.authorization.EdenGatewayAuthorization
import com.ralleria.android.neutron.eden.internal.util.ClientVersionProvider
import com.ralleria.android.neutron.eden.internal.util.EdenLogger
import com.ralleria.android.neutron.eden.internal.wrapper.EdenWrapper
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository
import com.ralleria.android.neutron.modulesapi.core.AppLanguageProvider
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.retrofit.DefaultHttpClientFactory
import com.ralleria.android.retrofit.HttpLogLevel
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.playplex.domain.config.AccessTokenRepository
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.CountryCode
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class EdenInternalModule {

    /**
     * The wrapper and MemoryAvailability are obtained from their injected factories, so the
     * factory's create() runs only on the first request.
     */
    @Provides
    @Singleton
    fun provideEdenWrapper(
        factory: EdenWrapper.Factory
    ): EdenWrapper = factory.create()

    @Provides
    @Singleton
    fun provideMemoryAvailability(
        factory: MemoryAvailability.Factory
    ): MemoryAvailability = factory.create()

    /**
     * Takes the application context because the singleton repository outlives any activity.
     */
    @Provides
    @Singleton
    fun provideEdenItemsRepository(
        @ApplicationContext context: Context,
        logger: Logger
    ): ItemsRepository {
        return provideRoomItemsRepository(context, "", logger)
    }

    @Provides
    @Singleton
    fun provideEdenGatewayAuthorization(
        accessTokenRepository: AccessTokenRepository
    ): GatewayAuthorization = EdenGatewayAuthorization(
        accessTokenRepository
    )

    /**
     * Builds one OkHttp client with HTTP logging turned off; the gateway factory reuses it for
     * every gateway it creates.
     */
    @Provides
    @Singleton
    fun provideEdenGatewayFactory(
        @ApplicationContext context: Context,
        authorization: GatewayAuthorization,
        logger: Logger
    ): GatewayFactory = provideRetrofitGatewayFactory(
        authorization = authorization,
        okHttpClient = DefaultHttpClientFactory(logLevel = HttpLogLevel.NONE).createOkHttpClient(context),
        logger = logger
    )

    @Provides
    @Singleton
    @EdenUserAgent
    fun provideEdenUserAgent(@ApplicationContext context: Context): () -> String {
        // Returns a lambda rather than a string, so the default WebView user agent is looked up on
        // each call to the provider and not when the graph is built.
        return {
            WebSettings.getDefaultUserAgent(context)
        }
    }

    @Provides
    @Singleton
    @EdenAppIdProvider
    fun provideEdenAppIdProvider(
        appConfigurationHolder: ReferenceHolder<AppConfiguration>
    ): () -> String {
        // Reads the holder on every call, so the current configuration is used. It throws
        // IllegalStateException while eventCollectorConfig or its appId is null.
        return {
            appConfigurationHolder.get().eventCollectorConfig?.appId
                ?: error("Event collector not initialized")
        }
    }

    /**
     * App id, version, language and user agent are resolved each time Networking calls its
     * providers.
     */
    @Provides
    @Singleton
    fun provideEdenNetworking(
        authCheckInfoRepository: AuthCheckInfoRepository,
        countryHolder: ReferenceHolder<CountryCode>,
        appLanguageProvider: AppLanguageProvider,
        gatewayFactory: GatewayFactory,
        clientVersionProvider: ClientVersionProvider,
        @EdenUserAgent userAgent: () -> String,
        @EdenAppIdProvider appIdProvider: () -> String
    ): Networking = Networking(
        appIdProvider = appIdProvider,
        // Auth check info and country are read once, when this is provided
        appInstallationIdProvider = authCheckInfoRepository.latestAuthCheckInfo::deviceId,
        appVersionProvider = clientVersionProvider::clientVersion,
        appCountryProvider = countryHolder.get()::value,
        appLanguageProvider = appLanguageProvider::getAppLanguage,
        userAgentProvider = userAgent,
        gatewayFactory = gatewayFactory
    )

    /**
     * The same instance is injected into the item repository and the gateway factory.
     */
    @Provides
    @Singleton
    fun provideEdenLogger(): Logger = EdenLogger()

    @Provides
    @Singleton
    fun provideEdenDispatchers(
        coroutineDispatcherProvider: CoroutineDispatcherProvider
    ): CoroutineDispatchers = object : CoroutineDispatchers {
        override fun io(): CoroutineDispatcher = coroutineDispatcherProvider.io()
        override fun default(): CoroutineDispatcher = coroutineDispatcherProvider.default()
        // The library's main-immediate dispatcher is the provider's immediate().
        override fun mainImmediate(): CoroutineDispatcher = coroutineDispatcherProvider.immediate()
    }
}
