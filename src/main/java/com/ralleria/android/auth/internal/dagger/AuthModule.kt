/*
 * Wires the SDK's Dagger graph. Abstract @Binds methods map API and repository interfaces to their
 * implementations, and companion @Provides methods build the objects that need configuration,
 * fixed names or a choice between alternatives. Most backend interfaces come from one default
 * NetworkServicesFactory, reached through a chain: configuration and parsing dependencies become
 * Arguments, which are combined with the access token repository, certificate pinner and common
 * interceptors into a NetworkServicesFactoryCreator that exposes the factory. Several
 * KeyValueStore<String> instances are told apart only by @Named qualifiers, and encryption is
 * layered over a shared backing store. Every companion provider except the certificate pinner and
 * web login registrator providers is @Singleton, so it runs at most once per component.
 */
package com.ralleria.android.auth.internal.dagger

import android.app.Application
import android.content.Context

import androidx.work.Configuration
import androidx.work.WorkManager

import com.google.gson.Gson
import com.ralleria.android.auth.api.accesssettings.repository.coroutines.AccessFlowsRootsResultRepository
import com.ralleria.android.auth.api.analytics.model.AdjustInputEntity
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.auth.api.coroutines.AuthSuite
import com.ralleria.android.auth.api.coroutines.AuthSuiteOperations
import com.ralleria.android.auth.api.coroutines.FreePreviewOperations
import com.ralleria.android.auth.api.coroutines.MvpdOperations
import com.ralleria.android.auth.api.coroutines.WatchlistOperations
import com.ralleria.android.auth.api.mvpd.client.coroutines.MvpdWebLoginClient
import com.ralleria.android.auth.api.partnersubscription.PartnerSubscriptionOperations
import com.ralleria.android.auth.api.sdkintegration.SdkIntegrationConfig
import com.ralleria.android.auth.api.sdkintegration.coroutines.AuthSuiteSdkIntegration
import com.ralleria.android.auth.api.toRx
import com.ralleria.android.auth.api.partnersubscription.rx.toRx
import com.ralleria.android.auth.api.sdkintegration.toRx
import com.ralleria.android.auth.internal.AuthSuiteImpl
import com.ralleria.android.auth.internal.AuthSuiteOperationsImpl
import com.ralleria.android.auth.internal.TokenKeyProvider
import com.ralleria.android.auth.internal.accessauthorization.boundary.GroupAccessAuthorizationProvider
import com.ralleria.android.auth.internal.accessauthorization.repository.GroupAccessAuthorizationRepository
import com.ralleria.android.auth.internal.accessauthorization.repository.GroupAccessAuthorizationRepositoryImpl
import com.ralleria.android.auth.internal.accesssettings.repository.AccessFlowRootsRepository
import com.ralleria.android.auth.internal.accesssettings.repository.AccessFlowRootsRepositoryImpl
import com.ralleria.android.auth.internal.accesssettings.repository.AccessFlowsRootsResultRepositoryImpl
import com.ralleria.android.auth.internal.accesssettings.repository.AccessSettingsRepository
import com.ralleria.android.auth.internal.accesssettings.repository.AccessSettingsRepositoryFactory
import com.ralleria.android.auth.internal.accessstatus.boundary.ContentAccessStatusProvider
import com.ralleria.android.auth.internal.accessstatus.repository.ContentAccessStatusRepository
import com.ralleria.android.auth.internal.accessstatus.repository.ContentAccessStatusRepositoryImpl
import com.ralleria.android.auth.internal.accesstoken.repository.AccessDataCreateListener
import com.ralleria.android.auth.internal.accesstoken.repository.AccessDataGenerator
import com.ralleria.android.auth.internal.accesstoken.repository.AccessDataKeyValueStoreRepository
import com.ralleria.android.auth.internal.accesstoken.repository.AccessDataRepository
import com.ralleria.android.auth.internal.accesstoken.repository.AccessTokenRepository
import com.ralleria.android.auth.internal.accesstoken.repository.AccessTokenRepositoryImpl
import com.ralleria.android.auth.internal.accesstoken.repository.EventsListener
import com.ralleria.android.auth.internal.accesstoken.repository.PreferencesKeyValueStore
import com.ralleria.android.auth.internal.accesstoken.repository.encrypting.CipherData
import com.ralleria.android.auth.internal.accesstoken.repository.encrypting.CipherDataFlattener
import com.ralleria.android.auth.internal.accesstoken.repository.encrypting.Encrypter
import com.ralleria.android.auth.internal.accesstoken.repository.encrypting.EncrypterImpl
import com.ralleria.android.auth.internal.accesstoken.repository.encrypting.EncryptingKeyValueStore
import com.ralleria.android.auth.internal.activationcode.gateway.ActivationCodeService
import com.ralleria.android.auth.internal.activationcode.repository.ActivationCodeRepository
import com.ralleria.android.auth.internal.activationcode.repository.ActivationCodeRepositoryImpl
import com.ralleria.android.auth.internal.analytics.boundary.AnalyticsIdsService
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsRepository
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsRepositoryImpl
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsSender
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsSenderImpl
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsSenderWorker
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsStore
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsStoreImpl
import com.ralleria.android.auth.internal.analytics.repository.ComparingShouldSendDecisionMaker
import com.ralleria.android.auth.internal.analytics.repository.ShouldSendDecisionMaker
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactoryCreator
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactoryCreator.Arguments
import com.ralleria.android.auth.internal.base.network.RetrofitNetworkServicesFactory
import com.ralleria.android.auth.internal.base.network.errors.NetworkErrorIdentifier
import com.ralleria.android.auth.internal.base.network.errors.NetworkErrorIdentifierImpl
import com.ralleria.android.auth.internal.base.network.interceptors.CommonApiInterceptorsFactory
import com.ralleria.android.auth.internal.base.parsing.ParsingDependencies
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener
import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverterImpl
import com.ralleria.android.auth.internal.base.repository.EventsPublisher
import com.ralleria.android.auth.internal.base.repository.EventsPublisherImpl
import com.ralleria.android.auth.internal.base.repository.KeyValueStore
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.ralleria.android.auth.internal.dropaccess.repository.DropContentAccessRepository
import com.ralleria.android.auth.internal.dropaccess.repository.DropContentAccessRepositoryImpl
import com.ralleria.android.auth.internal.dropaccess.repository.DropContentAccessService
import com.ralleria.android.auth.internal.edentoken.repository.EdenReportingTokenRepository
import com.ralleria.android.auth.internal.edentoken.repository.EdenReportingTokenRepositoryImpl
import com.ralleria.android.auth.internal.edentoken.repository.EdenReportingTokenResponseRepository
import com.ralleria.android.auth.internal.freepreview.FreePreviewOperationsImpl
import com.ralleria.android.auth.internal.freepreview.boundary.PromoCodeDetailsService
import com.ralleria.android.auth.internal.freepreview.boundary.StartFreePreviewService
import com.ralleria.android.auth.internal.freepreview.repository.DeviceIdRepository
import com.ralleria.android.auth.internal.freepreview.repository.DeviceIdRepositoryImpl
import com.ralleria.android.auth.internal.freepreview.repository.FreePreviewDetailsRepository
import com.ralleria.android.auth.internal.freepreview.repository.FreePreviewDetailsRepositoryImpl
import com.ralleria.android.auth.internal.initialization.boundary.AuthSuiteInternalConfiguration
import com.ralleria.android.auth.internal.initialization.boundary.MvpdWebLoginClientFactory
import com.ralleria.android.auth.internal.mediatoken.repository.MediaTokenRepository
import com.ralleria.android.auth.internal.mediatoken.repository.MediaTokenRepositoryImpl
import com.ralleria.android.auth.internal.mediatoken.repository.MediaTokenResponseRepository
import com.ralleria.android.auth.internal.mvpd.MvpdOperationsImpl
import com.ralleria.android.auth.internal.mvpd.client.MvpdWebLoginClientImpl
import com.ralleria.android.auth.internal.mvpd.customtabs.UrlLauncher
import com.ralleria.android.auth.internal.mvpd.repository.AuthenticationUrlRepository
import com.ralleria.android.auth.internal.mvpd.repository.AuthenticationUrlRepositoryImpl
import com.ralleria.android.auth.internal.mvpd.repository.AuthenticationUrlResponseRepository
import com.ralleria.android.auth.internal.mvpd.repository.ErrorCodeParserImpl
import com.ralleria.android.auth.internal.mvpd.repository.ProviderDetailsRepository
import com.ralleria.android.auth.internal.mvpd.repository.ProvidersListForMvpdScreenRepository
import com.ralleria.android.auth.internal.mvpd.repository.ProvidersListRepository
import com.ralleria.android.auth.internal.mvpd.repository.WebLoginAuthenticationRegistrator
import com.ralleria.android.auth.internal.mvpd.repository.WebLoginRedirectUrlParserImpl
import com.ralleria.android.auth.internal.mvpdsso.MvpdSsoLoginService
import com.ralleria.android.auth.internal.mvpdsso.MvpdSsoLoginServiceImpl
import com.ralleria.android.auth.internal.mvpdsso.repository.IntentToSsoDeepLinkConverter
import com.ralleria.android.auth.internal.mvpdsso.repository.MvpdSsoLoginRegistrator
import com.ralleria.android.auth.internal.partnersubscription.PartnerSubscriptionOperationsImpl
import com.ralleria.android.auth.internal.partnersubscription.PartnerSubscriptionService
import com.ralleria.android.auth.internal.sdkintegration.AuthSuiteSdkIntegrationImpl
import com.ralleria.android.auth.internal.sdkintegration.AuthSuiteWorkerFactory
import com.ralleria.android.auth.internal.streamconcurency.repository.StreamConcurrencyRepository
import com.ralleria.android.auth.internal.streamconcurency.repository.StreamConcurrencyRepositoryImpl
import com.ralleria.android.auth.internal.streamconcurency.repository.StreamConcurrencyService
import com.ralleria.android.auth.internal.subscription.repository.SubscriptionDetailsRepository
import com.ralleria.android.auth.internal.subscription.repository.SubscriptionDetailsRepositoryImpl
import com.ralleria.android.auth.internal.subscription.repository.SubscriptionDetailsResponseRepository
import com.ralleria.android.auth.internal.watchlist.WatchlistOperationsImpl
import com.ralleria.android.auth.internal.watchlist.boundary.WatchlistService
import com.ralleria.android.auth.internal.watchlist.repository.WatchlistRepository
import com.ralleria.android.auth.internal.watchlist.repository.WatchlistRepositoryImpl
import com.ralleria.android.auth.plugins.AuthSuitePluginFactory
import com.ralleria.android.auth.plugins.sso.SsoPlugin
import com.ralleria.android.retrofit.CertificateListParser
import com.ralleria.android.retrofit.HttpLogLevel
import com.ralleria.android.retrofit.NoCacheHttpClientFactory
import com.ralleria.android.retrofit.toCertificatePinner
import com.ralleria.android.work.ExtendableWorkerFactory
import com.quadafen.executor.CoroutineDispatcherProvider
import com.quadafen.executor.CoroutineDispatcherProviderImpl

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.migration.DisableInstallInCheck

import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.rx2.asObservable

import okhttp3.CertificatePinner
import okhttp3.Interceptor

import retrofit2.Converter

/**
 * Module of the SDK's own component (AuthComponent), not of the app's Hilt components.
 */
@DisableInstallInCheck
@Module
internal abstract class AuthModule {

    @Binds
    abstract fun bindAuthSuite(impl: AuthSuiteImpl): AuthSuite

    @Binds
    abstract fun bindAuthSuiteOperations(impl: AuthSuiteOperationsImpl): AuthSuiteOperations

    /**
     * The Encrypter bound here is the one injected into both the "AccessTokenStore" and
     * "RefreshTokenStore" wrappers in the companion, so both token stores encrypt through this
     * implementation.
     */
    @Binds
    abstract fun bindEncrypter(impl: EncrypterImpl): Encrypter

    @Binds
    abstract fun bindMediaTokenRepository(impl: MediaTokenRepositoryImpl): MediaTokenRepository

    @Binds
    abstract fun bindEdenReportingTokenRepository(impl: EdenReportingTokenRepositoryImpl): EdenReportingTokenRepository

    @Binds
    abstract fun bindSubscriptionDetailsRepository(impl: SubscriptionDetailsRepositoryImpl): SubscriptionDetailsRepository

    /**
     * The same ShouldSendDecisionMaker is handed to whichever worker factory
     * provideAnalyticsIdsSender sets up, so it decides for the background analytics ids work
     * whichever branch is taken.
     */
    @Binds
    abstract fun bindShouldSendDecisionMaker(
            impl: ComparingShouldSendDecisionMaker
    ): ShouldSendDecisionMaker

    @Binds
    abstract fun bindMvpdOperations(impl: MvpdOperationsImpl): MvpdOperations

    /**
     * Binds the executor library's dispatcher provider, so coroutine code resolved through this
     * component gets its dispatchers from CoroutineDispatcherProviderImpl.
     */
    @Binds
    abstract fun bindCoroutineDispatchersProvider(impl: CoroutineDispatcherProviderImpl):
            CoroutineDispatcherProvider

    @Binds
    abstract fun bindAccessFlowRootsRepository(
            impl: AccessFlowRootsRepositoryImpl
    ): AccessFlowRootsRepository

    @Binds
    abstract fun bindAccessFlowsRootsResultRepository(
            impl: AccessFlowsRootsResultRepositoryImpl
    ): AccessFlowsRootsResultRepository

    @Binds
    abstract fun bindAnalyticsIdsStore(
            impl: AnalyticsIdsStoreImpl
    ): AnalyticsIdsStore

    @Binds
    abstract fun bindEventsPublisher(
            impl: EventsPublisherImpl
    ): EventsPublisher

    /**
     * This is a chained binding. A request for EventsListener resolves through the EventsPublisher
     * binding above, so listeners and publishers are both backed by EventsPublisherImpl. Removing
     * bindEventsPublisher would leave this one unresolvable.
     */
    @Binds
    abstract fun bindEventsListener(impl: EventsPublisher): EventsListener

    @Binds
    abstract fun bindNetworkErrorModelConverter(
            impl: NetworkErrorModelConverterImpl
    ): NetworkErrorModelConverter

    @Binds
    abstract fun bindPartnerSubscriptionOperations(
            impl: PartnerSubscriptionOperationsImpl
    ): PartnerSubscriptionOperations

    @Binds
    abstract fun bindAuthSuiteSdkIntegration(impl: AuthSuiteSdkIntegrationImpl): AuthSuiteSdkIntegration

    @Binds
    abstract fun bindMvpdSsoLoginService(impl: MvpdSsoLoginServiceImpl): MvpdSsoLoginService

    @Binds
    abstract fun bindDeviceIdRepository(impl: DeviceIdRepositoryImpl): DeviceIdRepository

    @Binds
    abstract fun bindFreePreviewDetailsRepository(impl: FreePreviewDetailsRepositoryImpl): FreePreviewDetailsRepository

    @Binds
    abstract fun bindFreePreviewOperations(impl: FreePreviewOperationsImpl): FreePreviewOperations

    @Binds
    abstract fun bindWatchlistOperations(impl: WatchlistOperationsImpl): WatchlistOperations

    @Binds
    abstract fun bindActivationCodeRepository(impl: ActivationCodeRepositoryImpl): ActivationCodeRepository

    @Binds
    abstract fun bindWatchlistRepository(impl: WatchlistRepositoryImpl): WatchlistRepository

    @Binds
    abstract fun bindContentAccessStatusRepository(impl: ContentAccessStatusRepositoryImpl): ContentAccessStatusRepository

    @Binds
    abstract fun bindGroupAccessAuthorizationRepository(
            impl: GroupAccessAuthorizationRepositoryImpl
    ): GroupAccessAuthorizationRepository

    /**
     * Dagger keys include the type argument, so only requests for exactly
     * EntityFlattener<CipherData> reach CipherDataFlattener. The DeepLinkIntentModel flattener is
     * a separate key and is provided in the companion.
     */
    @Binds
    abstract fun bindCipherDataEntityFlattener(impl: CipherDataFlattener):
            EntityFlattener<CipherData>

    @Binds
    abstract fun bindStreamConcurrencyRepository(impl: StreamConcurrencyRepositoryImpl):
            StreamConcurrencyRepository

    @Binds
    abstract fun bindDropContentAccessRepository(impl: DropContentAccessRepositoryImpl): DropContentAccessRepository

    @Binds
    abstract fun bindAccessTokenRepository(impl: AccessTokenRepositoryImpl): AccessTokenRepository

    /**
     * AnalyticsIdsSender is provided as a singleton by provideAnalyticsIdsSender, so the
     * AccessDataCreateListener handed out here is that same sender instance, not a second one.
     */
    @Binds
    abstract fun bindAccessDataCreateListener(impl: AnalyticsIdsSender):
            AccessDataCreateListener

    /**
     * AccessDataRepository.Factory also supplies the raw "UnsafeAccessTokenStore" in the
     * companion. This binding only chooses the interface's implementation and does not affect
     * which store that implementation is given.
     */
    @Binds
    abstract fun bindAccessDataRepository(impl: AccessDataKeyValueStoreRepository):
            AccessDataRepository

    @Binds
    abstract fun bindAuthenticationUrlRepository(impl: AuthenticationUrlRepositoryImpl):
            AuthenticationUrlRepository

    companion object {

        // MVPDs Start

        @Singleton
        @Provides
        fun provideCertificateListParser(application: Application): CertificateListParser {
            // Scoped as a singleton, so one parser and one Gson are created and reused by every
            // provideCertificatePinner call.
            return CertificateListParser(application, Gson())
        }

        /**
         * This provider is unscoped, so each injection parses the certificate list again. The
         * result may be null, and a null pinner is passed on as is to both the creator-based and
         * the "AccessTokenNetworkServicesFactory" HTTP setups.
         */
        @Provides
        fun provideCertificatePinner(
                certificateListParser: CertificateListParser
        ): CertificatePinner? {
            // The list is read from the file named by DOMAIN_CERTIFICATES_ASSET and then converted
            // by the retrofit library's toCertificatePinner extension.
            return certificateListParser
                    .parseCertificatesList(DOMAIN_CERTIFICATES_ASSET)
                    .toCertificatePinner()
        }

        /**
         * NetworkServicesFactory.create builds an implementation of the given interface. Here and
         * in the other unqualified create(...) providers, the factory used is the default one from
         * provideNetworkServicesFactory.
         */
        @Singleton
        @Provides
        fun provideProvidersListRepository(
                networkServicesFactory: NetworkServicesFactory
        ): ProvidersListRepository = networkServicesFactory.create(ProvidersListRepository::class)

        @Provides
        @Singleton
        @Named(value = "AllMvpds")
        fun provideAllProvidersListForMvpdScreenRepository(
                providersListRepository: ProvidersListRepository,
                networkResultMapper: NetworkResultMapper
        ): ProvidersListForMvpdScreenRepository
                = ProvidersListForMvpdScreenRepository(
                ProvidersListRepository.MvpdsListType.ALL,
                providersListRepository,
                networkResultMapper
        )

        /**
         * Same construction as the "AllMvpds" variant, but with MvpdsListType.TOP, so the two
         * lists are kept in separate singleton instances.
         */
        @Provides
        @Singleton
        @Named(value = "TopMvpds")
        fun provideTopProvidersListForMvpdScreenRepository(
                providersListRepository: ProvidersListRepository,
                networkResultMapper: NetworkResultMapper
        ): ProvidersListForMvpdScreenRepository
                = ProvidersListForMvpdScreenRepository(
                ProvidersListRepository.MvpdsListType.TOP,
                providersListRepository,
                networkResultMapper
        )

        @Provides
        @Singleton
        fun provideAuthenticationUrlResponseRepository(
                networkServicesFactory: NetworkServicesFactory
        ): AuthenticationUrlResponseRepository =
                networkServicesFactory.create(AuthenticationUrlResponseRepository::class)

        /**
         * The factory is a singleton, but it captures its constructor arguments once. That
         * includes the unscoped WebLoginAuthenticationRegistrator, so every client it creates
         * shares those captured instances.
         */
        @Provides
        @Singleton
        fun provideMvpdWebLoginClientFactory(
                application: Application,
                networkErrorModelConverter: NetworkErrorModelConverter,
                authenticationUrlRepository: AuthenticationUrlRepository,
                webLoginAuthenticationRegistrator: WebLoginAuthenticationRegistrator
        ): MvpdWebLoginClientFactory {
            // An anonymous implementation that closes over the provider's parameters, so no extra
            // class or binding is needed for the factory.
            return object : MvpdWebLoginClientFactory {
                /**
                 * Each create() call returns a new MvpdWebLoginClientImpl. Per-client parts are
                 * therefore never shared between login attempts made with separate clients.
                 */
                override fun create(): MvpdWebLoginClient =
                        createWebLoginClient(application, networkErrorModelConverter)

                /**
                 * These parameters shadow the captured ones of the same name and receive the same
                 * values from create(). authenticationUrlRepository and the registrator are still
                 * taken from the enclosing scope.
                 */
                private fun createWebLoginClient(
                        application: Application,
                        networkErrorModelConverter: NetworkErrorModelConverter
                ): MvpdWebLoginClient {
                    // A fresh UrlLauncher is built from the Application for each client, not
                    // injected, so it is not shared between clients.
                    val webLoginUriStartLauncher = UrlLauncher.Factory.create(application)
                    // The redirect parser is built per client and delegates error-code parsing to
                    // its own ErrorCodeParserImpl. Only the repository, registrator and error
                    // converter come from the graph.
                    return MvpdWebLoginClientImpl(
                            webLoginUriStartLauncher,
                            WebLoginRedirectUrlParserImpl(ErrorCodeParserImpl()),
                            authenticationUrlRepository,
                            webLoginAuthenticationRegistrator,
                            networkErrorModelConverter
                    )
                }
            }
        }

        @Provides
        @Singleton
        fun provideProviderDetailsRepository(
                networkServicesFactory: NetworkServicesFactory
        ): ProviderDetailsRepository =
                networkServicesFactory.create(ProviderDetailsRepository::class)

        /**
         * Like the other SSO and MVPD services, this uses the default network service type because
         * no type argument is passed.
         */
        @Provides
        @Singleton
        fun provideMvpdSsoLoginRegistrator(networkServicesFactory: NetworkServicesFactory): MvpdSsoLoginRegistrator =
                networkServicesFactory.create(MvpdSsoLoginRegistrator::class)

        /**
         * This is the only create(...) call in this module that passes
         * NetworkServiceType.LONG_POLLING, so activation code calls get a differently configured
         * service from the default one.
         */
        @Provides
        @Singleton
        fun provideActivationCodeService(networkServicesFactory: NetworkServicesFactory): ActivationCodeService = networkServicesFactory.create(ActivationCodeService::class, NetworkServicesFactory.NetworkServiceType.LONG_POLLING)

        // MVPDs End

        @Provides
        @Singleton
        fun providePromoCodeDetailsService(networkServicesFactory: NetworkServicesFactory): PromoCodeDetailsService =
                networkServicesFactory.create(PromoCodeDetailsService::class)

        /**
         * This provider uses the "AccessTokenNetworkServicesFactory", not the default factory.
         * That factory is built directly and does not take AccessTokenRepository, which the
         * default factory's creator does.
         */
        @Provides
        @Singleton
        fun provideAccessDataGenerator(
                @Named("AccessTokenNetworkServicesFactory") networkServicesFactory: NetworkServicesFactory
        ): AccessDataGenerator =
                networkServicesFactory.create(AccessDataGenerator::class)

        /**
         * Wraps the raw "UnsafeAccessTokenStore" with the bound Encrypter, a fixed string argument
         * and the SSO plugin's account name. When no SsoPlugin is present, the fallback after ?:
         * is passed in its place. Consumers inject this qualified store, not the raw one.
         */
        @Singleton
        @Provides
        @Named("AccessTokenStore")
        fun provideAccessTokenStore(
                encrypter: Encrypter,
                @Named("UnsafeAccessTokenStore") accessTokenStore: KeyValueStore<String>,
                ssoPlugin: SsoPlugin?
        ): KeyValueStore<String> =
                EncryptingKeyValueStore(
                        accessTokenStore,
                        encrypter,
                        "mn2uQ`}Jh'L,>rpG5J+u",
                        ssoPlugin?.accountName ?: ""
                )

        /**
         * The raw backing store, created once by AccessDataRepository.Factory from the
         * Application. Both the access token and the refresh token wrappers receive this same
         * singleton when no SSO shared store is supplied.
         */
        @JvmSuppressWildcards
        @Singleton
        @Provides
        @Named("UnsafeAccessTokenStore")
        fun provideUnsafeAccessTokenStore(app: Application): KeyValueStore<String> =
                AccessDataRepository.Factory.createAccessTokenStore(app)

        /**
         * The backing store is chosen at graph build: the SSO plugin's shared refresh token store
         * if a plugin exists, otherwise the same raw store that backs "AccessTokenStore". Unlike
         * the access token wrapper, no account name argument is passed here.
         */
        @Provides
        @Singleton
        @Named("RefreshTokenStore")
        fun provideRefreshTokenStore(
                encrypter: Encrypter,
                @Named("UnsafeAccessTokenStore") accessTokenStore: KeyValueStore<String>,
                ssoPlugin: SsoPlugin?
        ): KeyValueStore<String> =
                EncryptingKeyValueStore(
                        ssoPlugin?.createSharedRefreshTokenStore() ?: accessTokenStore,
                        encrypter,
                        "z4JG'rNmgJB>dy7@"
                )

        /**
         * The store is backed by a private SharedPreferences file opened by a fixed name.
         * getSharedPreferences finds existing data by that name, so changing the string would
         * leave previously stored values unread.
         */
        @Provides
        @Singleton
        @Named("HashKeyStorage")
        fun provideHashKeyStorage(application: Application): KeyValueStore<String> =
                PreferencesKeyValueStore(
                        application.getSharedPreferences("mG\\=PVNz\\]:5}~PJ", Context.MODE_PRIVATE)
                )

        /**
         * The key provider depends only on the configured environment name. Each environment name
         * given at configuration therefore yields its own TokenKeyProvider value.
         */
        @Provides
        @Singleton
        fun provideTokenKeyProvider(configuration: AuthSuiteInternalConfiguration):
                TokenKeyProvider = TokenKeyProvider(configuration.networkConfiguration.environmentName)

        @Provides
        @Singleton
        @Named("AnalyticsIdsStorage")
        fun provideAnalyticsIdsStorage(application: Application): KeyValueStore<String> =
                PreferencesKeyValueStore(
                        application.getSharedPreferences("5KYt6cM9HRh2EyMQ",
                                Context.MODE_PRIVATE))

        /**
         * WorkManager and ExtendableWorkerFactory are nullable inputs. Which branch runs depends
         * on whether the host graph supplies a worker factory, and the chosen WorkManager is what
         * the sender schedules through.
         */
        @Provides
        @Singleton
        fun provideAnalyticsIdsSender(
                application: Application,
                analyticsIdsStore: AnalyticsIdsStore,
                workManager: WorkManager?,
                workerFactory: ExtendableWorkerFactory?,
                analyticsIdsRepository: AnalyticsIdsRepository,
                shouldSendDecisionMaker: ShouldSendDecisionMaker,
                networkErrorModelConverter: NetworkErrorModelConverter

        ): AnalyticsIdsSender {
            // Without a host worker factory, WorkManager is initialized with the SDK's own factory
            val analyticsIdsSenderWorkManager = if (workerFactory == null) {
                // The root worker factory receives the same three collaborators that the else
                // branch hands to AnalyticsIdsSenderWorker.Factory, so workers are built the same
                // way in both branches.
                val rootWorkerFactory = AuthSuiteWorkerFactory(
                        analyticsIdsRepository,
                        shouldSendDecisionMaker,
                        networkErrorModelConverter
                )
                // The configuration only replaces the worker factory; all other WorkManager
                // settings keep the builder's defaults.
                val config = Configuration.Builder()
                        .setWorkerFactory(rootWorkerFactory).build()
                // initialize must run before getInstance so that the instance uses the SDK's
                // worker factory. WorkManager throws if it has already been initialized in the
                // process. This provider is a singleton, so it reaches this call at most once per
                // component.
                WorkManager.initialize(application, config)
                WorkManager.getInstance(application)
            } else {
                // Instead of initializing WorkManager, the worker factory is registered with the
                // host's extendable factory under the AnalyticsIdsSenderWorker class, so the
                // host's WorkManager can build these workers.
                workerFactory.registerWorkerFactory(AnalyticsIdsSenderWorker::class.java,
                        AnalyticsIdsSenderWorker.Factory(
                                analyticsIdsRepository,
                                shouldSendDecisionMaker,
                                networkErrorModelConverter
                        ))
                // Precondition: when a host worker factory is supplied, a WorkManager must also be
                // supplied. The !! throws a NullPointerException during graph resolution
                // otherwise.
                workManager!!
            }
            // The sender is given the store and whichever WorkManager the branch produced. This
            // instance also serves as the AccessDataCreateListener through the @Binds above.
            return AnalyticsIdsSenderImpl(analyticsIdsStore, analyticsIdsSenderWorkManager)
        }

        /**
         * Each provider from here to provideStartFreePreviewService, except
         * provideSdkIntegrationConfig and provideAccessSettingsRepository, builds one singleton
         * implementation from the default NetworkServicesFactory with the default service type.
         */
        @Provides
        @Singleton
        fun provideContentAccessStatusProvider(networkServicesFactory: NetworkServicesFactory): ContentAccessStatusProvider =
                networkServicesFactory.create(ContentAccessStatusProvider::class)

        @Provides
        @Singleton
        fun provideGroupAccessAuthorizationProvider(
                networkServicesFactory: NetworkServicesFactory
        ): GroupAccessAuthorizationProvider =
                networkServicesFactory.create(GroupAccessAuthorizationProvider::class)

        @Provides
        @Singleton
        fun provideMediaTokenResponseRepository(
                networkServicesFactory: NetworkServicesFactory
        ): MediaTokenResponseRepository =
                networkServicesFactory.create(MediaTokenResponseRepository::class)

        @Provides
        @Singleton
        fun provideEdenReportingTokenResponseRepository(
                networkServicesFactory: NetworkServicesFactory
        ): EdenReportingTokenResponseRepository =
                networkServicesFactory.create(EdenReportingTokenResponseRepository::class)

        @Provides
        @Singleton
        fun provideSubscriptionDetailsResponseRepository(
                networkServicesFactory: NetworkServicesFactory
        ): SubscriptionDetailsResponseRepository =
                networkServicesFactory.create(SubscriptionDetailsResponseRepository::class)

        @Provides
        @Singleton
        fun provideStreamConcurrencyService(
                networkServicesFactory: NetworkServicesFactory
        ): StreamConcurrencyService =
                networkServicesFactory.create(StreamConcurrencyService::class)

        /**
         * Copies the client id and the country code provider out of the internal configuration.
         * Changing the configuration after the graph is built does not update this singleton's
         * stored client id.
         */
        @Provides
        @Singleton
        fun provideSdkIntegrationConfig(authSuiteInternalConfiguration: AuthSuiteInternalConfiguration): SdkIntegrationConfig =
                SdkIntegrationConfig(
                        authSuiteInternalConfiguration.clientInfo.clientId,
                        authSuiteInternalConfiguration.countryCodeProvider
                )

        /**
         * The repository is built by AccessSettingsRepositoryFactory, not by a direct create(...)
         * call, though it still receives the default NetworkServicesFactory.
         */
        @Provides
        @Singleton
        fun provideAccessSettingsRepository(
                networkServicesFactory: NetworkServicesFactory
        ): AccessSettingsRepository =
                AccessSettingsRepositoryFactory.create(networkServicesFactory)

        @Provides
        @Singleton
        fun provideDropContentAccessService(
                networkServicesFactory: NetworkServicesFactory
        ): DropContentAccessService =
                networkServicesFactory.create(DropContentAccessService::class)

        @Provides
        @Singleton
        fun provideWatchlistService(
                networkServicesFactory: NetworkServicesFactory
        ): WatchlistService =
                networkServicesFactory.create(WatchlistService::class)

        @Provides
        @Singleton
        fun providePartnerSubscriptionService(
                networkServicesFactory: NetworkServicesFactory
        ): PartnerSubscriptionService =
                networkServicesFactory.create(PartnerSubscriptionService::class)

        /**
         * The generated AnalyticsIdsService is wrapped in AnalyticsIdsRepositoryImpl here, not
         * exposed directly. Both worker factory paths in provideAnalyticsIdsSender receive this
         * wrapper.
         */
        @Provides
        @Singleton
        fun provideAnalyticsIdsRepository(
                networkServicesFactory: NetworkServicesFactory
        ): AnalyticsIdsRepository =
                AnalyticsIdsRepositoryImpl(networkServicesFactory.create(AnalyticsIdsService::class))

        @Provides
        @Singleton
        fun provideStartFreePreviewService(
                networkServicesFactory: NetworkServicesFactory
        ): StartFreePreviewService =
                networkServicesFactory.create(StartFreePreviewService::class)

        /**
         * Gathers everything the network layer needs from configuration, the parsing dependencies
         * and the optional SSO plugin into one value. The converter factories and common
         * interceptors providers below read from this same singleton.
         */
        @Provides
        @Singleton
        fun provideNetworkServicesFactoryCreatorArguments(
                application: Application,
                configuration: AuthSuiteInternalConfiguration,
                parsingDependencies: ParsingDependencies,
                ssoPlugin: SsoPlugin?
        ): Arguments = Arguments(
                application,
                parsingDependencies.jsonParserFactory,
                parsingDependencies.converterFactories,
                configuration.locale,
                configuration.clientInfo,
                configuration.countryCodeProvider,
                configuration.deviceType,
                configuration.networkConfiguration,
                ssoPlugin
        )

        @Provides
        @Singleton
        fun provideNetworkServicesFactoryCreator(
                arguments: Arguments,
                accessTokenRepository: AccessTokenRepository,
                certificatePinner: CertificatePinner?,
                commonApiInterceptors: List<@JvmSuppressWildcards Interceptor>
        ): NetworkServicesFactoryCreator = NetworkServicesFactoryCreator(
                arguments,
                accessTokenRepository,
                certificatePinner,
                commonApiInterceptors
        )

        /**
         * This factory is built directly on Retrofit from the configured server address, the
         * common interceptors, the converter factories and the optional pinner, with
         * HttpLogLevel.BODY logging. It does not use AccessTokenRepository.
         */
        @Provides
        @Singleton
        @Named("AccessTokenNetworkServicesFactory")
        fun provideAccessTokenNetworkServicesFactory(
                application: Application,
                authSuiteInternalConfiguration: AuthSuiteInternalConfiguration,
                commonApiInterceptors: List<@JvmSuppressWildcards Interceptor>,
                converterFactories: List<@JvmSuppressWildcards Converter.Factory>,
                certificatePinner: CertificatePinner?
        ): NetworkServicesFactory =
                RetrofitNetworkServicesFactory(application,
                        authSuiteInternalConfiguration.networkConfiguration.serverAddress,
                        NoCacheHttpClientFactory(
                                commonApiInterceptors,
                                HttpLogLevel.BODY,
                                certificatePinner = certificatePinner), converterFactories

                )

        /**
         * The converter list is taken from Arguments, so the named access token factory and the
         * creator path share the same converter factories from ParsingDependencies.
         */
        @Provides
        @Singleton
        fun provideConverterFactories(
                arguments: Arguments
        ): List<@JvmSuppressWildcards Converter.Factory> = arguments.converterFactories

        /**
         * CommonApiInterceptorsFactory builds the list once from Arguments. Because the provider
         * is a singleton, both network factories receive the same list instance.
         */
        @Provides
        @Singleton
        fun provideCommonApiInterceptors(
                arguments: Arguments
        ): List<@JvmSuppressWildcards Interceptor> = CommonApiInterceptorsFactory.create(arguments)

        /**
         * The default NetworkServicesFactory is whatever the creator exposes. Being a singleton,
         * every unqualified create(...) provider in this module shares it.
         */
        @Provides
        @Singleton
        fun provideNetworkServicesFactory(
                networkServicesFactoryCreator: NetworkServicesFactoryCreator
        ): NetworkServicesFactory = networkServicesFactoryCreator.networkServicesFactory

        /**
         * Re-exposes the parser factory from ParsingDependencies, so providers can ask for
         * JsonParser.Factory directly.
         */
        @Provides
        @Singleton
        fun provideJsonParserFactory(parsingDependencies: ParsingDependencies): JsonParser.Factory =
                parsingDependencies.jsonParserFactory

        /**
         * A typed parser for backend error bodies, built once from the parser factory above. It is
         * consumed by provideNetworkErrorIdentifier.
         */
        @Provides
        @Singleton
        fun provideAuthSuiteBackendErrorParser(jsonParserFactory: JsonParser.Factory): JsonParser<AuthSuiteBackendError> =
                jsonParserFactory.create(AuthSuiteBackendError::class)

        /**
         * Builds the flattener for DeepLinkIntentModel from the ParsingDependencies flattener
         * factory, in contrast to CipherData, whose flattener is bound to a concrete class.
         */
        @Provides
        @Singleton
        fun provideDeeplinkIntentModelFlattener(parsingDependencies: ParsingDependencies): EntityFlattener<IntentToSsoDeepLinkConverter.DeepLinkIntentModel> =
                parsingDependencies.entityFlattenerFactory.create(IntentToSsoDeepLinkConverter.DeepLinkIntentModel::class)

        /**
         * The identifier recognises backend errors by parsing them as AuthSuiteBackendError with
         * the singleton parser above.
         */
        @Provides
        @Singleton
        fun provideNetworkErrorIdentifier(authSuiteBackendErrorParser: JsonParser<AuthSuiteBackendError>): NetworkErrorIdentifier {
            return NetworkErrorIdentifierImpl(authSuiteBackendErrorParser)
        }

        /**
         * This provider is unscoped, so each injection point gets a newly created registrator. The
         * web login client factory captures only the one it received.
         */
        @Provides
        fun provideWebLoginAuthenticationRegistrator(networkServicesFactory: NetworkServicesFactory): WebLoginAuthenticationRegistrator =
                networkServicesFactory.create(WebLoginAuthenticationRegistrator::class)

        /**
         * Adapts the coroutine AuthSuite to the Rx-based AuthSuite API by delegating to it. Both
         * types are bound in this module, and the Rx type is written out in full because the
         * coroutine AuthSuite is imported under the short name.
         */
        @Provides
        @Singleton
        fun provideAuthSuiteRx(authSuiteKt: AuthSuite): com.ralleria.android.auth.api.AuthSuite =
                object : com.ralleria.android.auth.api.AuthSuite {
            // These val initializers run once, when the adapter is created. Each property
            // therefore holds a single converted wrapper and does not call toRx again on later
            // reads.
            override val operations = authSuiteKt.operations.toRx()
            override val mvpdOperations = authSuiteKt.mvpdOperations.toRx()
            override val sdkIntegration = authSuiteKt.sdkIntegration.toRx()
            override val freePreviewOperations = authSuiteKt.freePreviewOperations.toRx()
            override val watchlistOperations = authSuiteKt.watchlistOperations.toRx()
            override val partnerSubscriptionOperations = authSuiteKt.partnerSubscriptionOperations.toRx()
            // kotlinx-coroutines-rx2 asObservable gives a cold Observable that collects the events
            // flow separately for each subscriber.
            override val events = authSuiteKt.events.asObservable()

            // Plugin creation is forwarded unchanged, so the plugin type returned to Rx callers is
            // the same one the coroutine API returns.
            override fun <T> createPlugin(pluginFactory: AuthSuitePluginFactory<T>): T =
                    authSuiteKt.createPlugin(pluginFactory)

            // Marketing ids are forwarded as they are, including null values, to the coroutine
            // implementation.
            override fun setMarketingIds(adobeMarketingCloudId: String?, adjust: AdjustInputEntity?) {
                authSuiteKt.setMarketingIds(adobeMarketingCloudId, adjust)
            }
        }

        /**
         * The certificate list file name read by provideCertificatePinner; changing it changes
         * which file the pinner is built from.
         */
        private const val DOMAIN_CERTIFICATES_ASSET = "auth_domain_certificates.json"
    }
}
