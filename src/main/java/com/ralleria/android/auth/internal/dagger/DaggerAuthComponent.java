/*
 * Wires the auth suite's object graph with Dagger. A builder collects the application, the
 * internal configuration and three optional collaborators. The component turns them into providers
 * from which callers obtain one suite in an Rx-facing and a coroutine-facing form. All wiring
 * happens once, in initialize, which only stores providers and calls no get, so objects are
 * created lazily on first use. Providers wrapped in DoubleCheck create their object at most once
 * per component, while bare factories build a new object on every get. The shared
 * NetworkServicesFactory depends, through the access-token repository, on objects that depend on
 * it again, so its provider starts as a placeholder that is completed later in initialize.
 */
package com.ralleria.android.auth.internal.dagger;

import android.app.Application;

import androidx.work.WorkManager;

import com.ralleria.android.auth.api.AuthSuite;
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError;
import com.ralleria.android.auth.api.sdkintegration.SdkIntegrationConfig;
import com.ralleria.android.auth.internal.AuthSuiteImpl;
import com.ralleria.android.auth.internal.AuthSuiteImpl_Factory;
import com.ralleria.android.auth.internal.AuthSuiteOperationsImpl;
import com.ralleria.android.auth.internal.AuthSuiteOperationsImpl_Factory;
import com.ralleria.android.auth.internal.TokenKeyProvider;
import com.ralleria.android.auth.internal.accessauthorization.boundary.GroupAccessAuthorizationProvider;
import com.ralleria.android.auth.internal.accessauthorization.repository.GroupAccessAuthorizationRepositoryImpl;
import com.ralleria.android.auth.internal.accessauthorization.repository.GroupAccessAuthorizationRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.accesssettings.repository.AccessFlowRootsRepositoryImpl;
import com.ralleria.android.auth.internal.accesssettings.repository.AccessFlowRootsRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.accesssettings.repository.AccessFlowsRootsResultRepositoryImpl;
import com.ralleria.android.auth.internal.accesssettings.repository.AccessFlowsRootsResultRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.accesssettings.repository.AccessSettingsRepository;
import com.ralleria.android.auth.internal.accessstatus.boundary.ContentAccessStatusProvider;
import com.ralleria.android.auth.internal.accessstatus.repository.ContentAccessStatusRepositoryImpl;
import com.ralleria.android.auth.internal.accessstatus.repository.ContentAccessStatusRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.accesstoken.repository.AccessDataGenerator;
import com.ralleria.android.auth.internal.accesstoken.repository.AccessDataKeyValueStoreRepository;
import com.ralleria.android.auth.internal.accesstoken.repository.AccessDataKeyValueStoreRepository_Factory;
import com.ralleria.android.auth.internal.accesstoken.repository.AccessTokenRepositoryImpl;
import com.ralleria.android.auth.internal.accesstoken.repository.AccessTokenRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.accesstoken.repository.encrypting.CipherDataFlattener_Factory;
import com.ralleria.android.auth.internal.accesstoken.repository.encrypting.EncrypterImpl;
import com.ralleria.android.auth.internal.accesstoken.repository.encrypting.EncrypterImpl_Factory;
import com.ralleria.android.auth.internal.activationcode.gateway.ActivationCodeService;
import com.ralleria.android.auth.internal.activationcode.repository.ActivationCodeRepositoryImpl;
import com.ralleria.android.auth.internal.activationcode.repository.ActivationCodeRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsRepository;
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsSender;
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsStoreImpl;
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsStoreImpl_Factory;
import com.ralleria.android.auth.internal.analytics.repository.ComparingShouldSendDecisionMaker;
import com.ralleria.android.auth.internal.analytics.repository.ComparingShouldSendDecisionMaker_Factory;
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactoryCreator;
import com.ralleria.android.auth.internal.base.network.errors.NetworkErrorIdentifier;
import com.ralleria.android.auth.internal.base.parsing.ParsingDependencies;
import com.ralleria.android.auth.internal.base.parsing.ParsingDependencies_Factory;
import com.ralleria.android.auth.internal.base.parsing.boundary.EntityFlattener;
import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser;
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverterImpl;
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverterImpl_Factory;
import com.ralleria.android.auth.internal.base.repository.EventsPublisherImpl;
import com.ralleria.android.auth.internal.base.repository.EventsPublisherImpl_Factory;
import com.ralleria.android.auth.internal.base.repository.KeyValueStore;
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper;
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper_Factory;
import com.ralleria.android.auth.internal.dropaccess.repository.DropContentAccessRepositoryImpl;
import com.ralleria.android.auth.internal.dropaccess.repository.DropContentAccessRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.dropaccess.repository.DropContentAccessService;
import com.ralleria.android.auth.internal.edentoken.repository.EdenReportingTokenRepositoryImpl;
import com.ralleria.android.auth.internal.edentoken.repository.EdenReportingTokenRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.edentoken.repository.EdenReportingTokenResponseRepository;
import com.ralleria.android.auth.internal.freepreview.FreePreviewOperationsImpl;
import com.ralleria.android.auth.internal.freepreview.FreePreviewOperationsImpl_Factory;
import com.ralleria.android.auth.internal.freepreview.boundary.PromoCodeDetailsService;
import com.ralleria.android.auth.internal.freepreview.boundary.StartFreePreviewService;
import com.ralleria.android.auth.internal.freepreview.repository.DeviceIdRepositoryImpl;
import com.ralleria.android.auth.internal.freepreview.repository.DeviceIdRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.freepreview.repository.FreePreviewDetailsRepositoryImpl;
import com.ralleria.android.auth.internal.freepreview.repository.FreePreviewDetailsRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.initialization.boundary.AuthSuiteInternalConfiguration;
import com.ralleria.android.auth.internal.initialization.boundary.MvpdWebLoginClientFactory;
import com.ralleria.android.auth.internal.mediatoken.repository.MediaTokenRepositoryImpl;
import com.ralleria.android.auth.internal.mediatoken.repository.MediaTokenRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.mediatoken.repository.MediaTokenResponseRepository;
import com.ralleria.android.auth.internal.mvpd.MvpdOperationsImpl;
import com.ralleria.android.auth.internal.mvpd.MvpdOperationsImpl_Factory;
import com.ralleria.android.auth.internal.mvpd.repository.AuthenticationUrlRepositoryImpl;
import com.ralleria.android.auth.internal.mvpd.repository.AuthenticationUrlRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.mvpd.repository.AuthenticationUrlResponseRepository;
import com.ralleria.android.auth.internal.mvpd.repository.MvpdDetailsResultRepository;
import com.ralleria.android.auth.internal.mvpd.repository.MvpdDetailsResultRepository_Factory;
import com.ralleria.android.auth.internal.mvpd.repository.ProviderDetailsRepository;
import com.ralleria.android.auth.internal.mvpd.repository.ProvidersListForMvpdScreenRepository;
import com.ralleria.android.auth.internal.mvpd.repository.ProvidersListRepository;
import com.ralleria.android.auth.internal.mvpd.repository.WebLoginAuthenticationRegistrator;
import com.ralleria.android.auth.internal.mvpdsso.MvpdSsoLoginServiceImpl;
import com.ralleria.android.auth.internal.mvpdsso.MvpdSsoLoginServiceImpl_Factory;
import com.ralleria.android.auth.internal.mvpdsso.repository.IntentToSsoDeepLinkConverter;
import com.ralleria.android.auth.internal.mvpdsso.repository.IntentToSsoDeepLinkConverter_Factory;
import com.ralleria.android.auth.internal.mvpdsso.repository.MvpdSsoLoginRegistrator;
import com.ralleria.android.auth.internal.partnersubscription.PartnerSubscriptionOperationsImpl;
import com.ralleria.android.auth.internal.partnersubscription.PartnerSubscriptionOperationsImpl_Factory;
import com.ralleria.android.auth.internal.partnersubscription.PartnerSubscriptionRepository;
import com.ralleria.android.auth.internal.partnersubscription.PartnerSubscriptionRepository_Factory;
import com.ralleria.android.auth.internal.partnersubscription.PartnerSubscriptionService;
import com.ralleria.android.auth.internal.sdkintegration.AuthSuiteSdkIntegrationImpl;
import com.ralleria.android.auth.internal.sdkintegration.AuthSuiteSdkIntegrationImpl_Factory;
import com.ralleria.android.auth.internal.streamconcurency.repository.StreamConcurrencyRepositoryImpl;
import com.ralleria.android.auth.internal.streamconcurency.repository.StreamConcurrencyRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.streamconcurency.repository.StreamConcurrencyService;
import com.ralleria.android.auth.internal.subscription.repository.SubscriptionDetailsRepositoryImpl;
import com.ralleria.android.auth.internal.subscription.repository.SubscriptionDetailsRepositoryImpl_Factory;
import com.ralleria.android.auth.internal.subscription.repository.SubscriptionDetailsResponseRepository;
import com.ralleria.android.auth.internal.watchlist.WatchlistOperationsImpl;
import com.ralleria.android.auth.internal.watchlist.WatchlistOperationsImpl_Factory;
import com.ralleria.android.auth.internal.watchlist.boundary.WatchlistService;
import com.ralleria.android.auth.internal.watchlist.repository.WatchlistRepositoryImpl;
import com.ralleria.android.auth.internal.watchlist.repository.WatchlistRepositoryImpl_Factory;
import com.ralleria.android.auth.plugins.sso.SsoPlugin;
import com.ralleria.android.retrofit.CertificateListParser;
import com.ralleria.android.work.ExtendableWorkerFactory;
import com.quadafen.executor.CoroutineDispatcherProviderImpl_Factory;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;

import retrofit2.Converter;

/**
 * Offers only builder(); the constructor is private, so the only way to get a component is through
 * that builder.
 */
public final class DaggerAuthComponent {
  private DaggerAuthComponent() {
  }

  /**
   * Each call returns a new, empty builder. Scoped objects live once per built component, not once
   * per process: two builders built once each give two components, and so two suites and two
   * access-token repositories.
   */
  public static AuthComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the inputs for one component. Each setter returns this for chaining, and calling the
   * same setter again replaces the earlier value. Only the application and the configuration are
   * required; the other three are optional and may stay null.
   */
  private static final class Builder implements AuthComponent.Builder {
    private Application application;

    private AuthSuiteInternalConfiguration configuration;

    /**
     * Optional: stays null when the setter is skipped or given null. The graph then injects null
     * wherever the SSO plugin is used, such as the network arguments and both token stores.
     */
    private SsoPlugin ssoPlugin;

    /**
     * Optional, like ssoPlugin; it is passed on unchanged, possibly null, to the analytics-ids
     * sender together with workerFactory.
     */
    private WorkManager workManager;

    private ExtendableWorkerFactory workerFactory;

    @Override
    public Builder application(Application application) {
      // Rejects null at once with a NullPointerException, so a missing application fails at the
      // setter rather than later during graph creation.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder configuration(AuthSuiteInternalConfiguration configuration) {
      // Same immediate null rejection as for the application, because build requires this value.
      this.configuration = Preconditions.checkNotNull(configuration);
      return this;
    }

    @Override
    public Builder ssoPlugin(SsoPlugin ssoPlugin) {
      // No null check: the plugin is optional, and build passes a null value through to the graph.
      this.ssoPlugin = ssoPlugin;
      return this;
    }

    @Override
    public Builder workManager(WorkManager workManager) {
      // Stored without a check; build accepts null here, and so does workerFactory below.
      this.workManager = workManager;
      return this;
    }

    @Override
    public Builder workerFactory(ExtendableWorkerFactory workerFactory) {
      this.workerFactory = workerFactory;
      return this;
    }

    @Override
    public AuthComponent build() {
      // Throws an IllegalStateException naming the missing type if either required setter was
      // never called. The three optional inputs are not checked, so a component can be built from
      // these two alone.
      Preconditions.checkBuilderRequirement(application, Application.class);
      Preconditions.checkBuilderRequirement(configuration, AuthSuiteInternalConfiguration.class);
      // The builder keeps its fields after build, so a second build call yields a second,
      // independent component with its own set of scoped objects.
      return new AuthComponentImpl(application, configuration, ssoPlugin, workManager, workerFactory);
    }
  }

  /**
   * Holds one Provider field per binding. The fields are not final because initialize assigns them
   * after construction. They are written only there and are read afterwards through get calls.
   */
  private static final class AuthComponentImpl implements AuthComponent {
    private final AuthComponentImpl authComponentImpl = this;

    private Provider<Application> applicationProvider;

    private Provider<AuthSuiteInternalConfiguration> configurationProvider;

    private Provider<ParsingDependencies> parsingDependenciesProvider;

    private Provider<SsoPlugin> ssoPluginProvider;

    /**
     * Shared input for the common interceptors, the converter factories and the network-services
     * creator. It is built from the application, the configuration, the parsing dependencies and
     * the possibly null SSO plugin.
     */
    private Provider<NetworkServicesFactoryCreator.Arguments> provideNetworkServicesFactoryCreatorArgumentsProvider;

    /**
     * Raw backing store that both the access-token store and the refresh-token store wrap with an
     * encrypter.
     */
    private Provider<KeyValueStore<String>> provideUnsafeAccessTokenStoreProvider;

    private Provider<EncrypterImpl> encrypterImplProvider;

    private Provider<KeyValueStore<String>> provideAccessTokenStoreProvider;

    private Provider<KeyValueStore<String>> provideRefreshTokenStoreProvider;

    private Provider<TokenKeyProvider> provideTokenKeyProvider;

    private Provider<AccessDataKeyValueStoreRepository> accessDataKeyValueStoreRepositoryProvider;

    private Provider<List<Interceptor>> provideCommonApiInterceptorsProvider;

    private Provider<List<Converter.Factory>> provideConverterFactoriesProvider;

    private Provider<CertificateListParser> provideCertificateListParserProvider;

    private Provider<CertificatePinner> provideCertificatePinnerProvider;

    /**
     * Network factory used only to build the access data generator. Unlike
     * provideNetworkServicesFactoryProvider, it is assembled without the access-token repository,
     * so creating it does not depend on the objects that consume tokens.
     */
    private Provider<NetworkServicesFactory> provideAccessTokenNetworkServicesFactoryProvider;

    private Provider<AccessDataGenerator> provideAccessDataGeneratorProvider;

    private Provider<JsonParser.Factory> provideJsonParserFactoryProvider;

    private Provider<JsonParser<AuthSuiteBackendError>> provideAuthSuiteBackendErrorParserProvider;

    private Provider<KeyValueStore<String>> provideAnalyticsIdsStorageProvider;

    private Provider<AnalyticsIdsStoreImpl> analyticsIdsStoreImplProvider;

    private Provider<WorkManager> workManagerProvider;

    private Provider<ExtendableWorkerFactory> workerFactoryProvider;

    /**
     * Declared as a plain Provider, but initialize stores a DelegateFactory here so that
     * dependents can capture this field before its real provider exists.
     */
    private Provider<NetworkServicesFactory> provideNetworkServicesFactoryProvider;

    private Provider<AnalyticsIdsRepository> provideAnalyticsIdsRepositoryProvider;

    private Provider<KeyValueStore<String>> provideHashKeyStorageProvider;

    private Provider<ComparingShouldSendDecisionMaker> comparingShouldSendDecisionMakerProvider;

    private Provider<NetworkErrorIdentifier> provideNetworkErrorIdentifierProvider;

    private Provider<NetworkErrorModelConverterImpl> networkErrorModelConverterImplProvider;

    private Provider<AnalyticsIdsSender> provideAnalyticsIdsSenderProvider;

    /**
     * Scoped, so the access-token repository and the suite implementation share one publisher
     * instance.
     */
    private Provider<EventsPublisherImpl> eventsPublisherImplProvider;

    private Provider<AccessTokenRepositoryImpl> accessTokenRepositoryImplProvider;

    private Provider<NetworkServicesFactoryCreator> provideNetworkServicesFactoryCreatorProvider;

    private Provider<ContentAccessStatusProvider> provideContentAccessStatusProvider;

    /**
     * Not cached: every feature repository gets its own mapper, each built around the one shared
     * error-model converter.
     */
    private Provider<NetworkResultMapper> networkResultMapperProvider;

    private Provider<ContentAccessStatusRepositoryImpl> contentAccessStatusRepositoryImplProvider;

    private Provider<GroupAccessAuthorizationProvider> provideGroupAccessAuthorizationProvider;

    private Provider<GroupAccessAuthorizationRepositoryImpl> groupAccessAuthorizationRepositoryImplProvider;

    private Provider<DropContentAccessService> provideDropContentAccessServiceProvider;

    private Provider<DropContentAccessRepositoryImpl> dropContentAccessRepositoryImplProvider;

    private Provider<MediaTokenResponseRepository> provideMediaTokenResponseRepositoryProvider;

    private Provider<MediaTokenRepositoryImpl> mediaTokenRepositoryImplProvider;

    private Provider<EdenReportingTokenResponseRepository> provideEdenReportingTokenResponseRepositoryProvider;

    private Provider<EdenReportingTokenRepositoryImpl> edenReportingTokenRepositoryImplProvider;

    private Provider<AccessSettingsRepository> provideAccessSettingsRepositoryProvider;

    private Provider<AccessFlowRootsRepositoryImpl> accessFlowRootsRepositoryImplProvider;

    private Provider<AccessFlowsRootsResultRepositoryImpl> accessFlowsRootsResultRepositoryImplProvider;

    private Provider<SubscriptionDetailsResponseRepository> provideSubscriptionDetailsResponseRepositoryProvider;

    private Provider<SubscriptionDetailsRepositoryImpl> subscriptionDetailsRepositoryImplProvider;

    private Provider<StreamConcurrencyService> provideStreamConcurrencyServiceProvider;

    private Provider<StreamConcurrencyRepositoryImpl> streamConcurrencyRepositoryImplProvider;

    private Provider<AuthSuiteOperationsImpl> authSuiteOperationsImplProvider;

    private Provider<MvpdSsoLoginRegistrator> provideMvpdSsoLoginRegistratorProvider;

    private Provider<AuthenticationUrlResponseRepository> provideAuthenticationUrlResponseRepositoryProvider;

    private Provider<AuthenticationUrlRepositoryImpl> authenticationUrlRepositoryImplProvider;

    private Provider<WebLoginAuthenticationRegistrator> provideWebLoginAuthenticationRegistratorProvider;

    private Provider<MvpdWebLoginClientFactory> provideMvpdWebLoginClientFactoryProvider;

    private Provider<EntityFlattener<IntentToSsoDeepLinkConverter.DeepLinkIntentModel>> provideDeeplinkIntentModelFlattenerProvider;

    private Provider<IntentToSsoDeepLinkConverter> intentToSsoDeepLinkConverterProvider;

    private Provider<MvpdSsoLoginServiceImpl> mvpdSsoLoginServiceImplProvider;

    private Provider<ProvidersListRepository> provideProvidersListRepositoryProvider;

    /**
     * Both screen repositories draw on the same providers-list source and the same mapper. They
     * differ only in the module method that builds them.
     */
    private Provider<ProvidersListForMvpdScreenRepository> provideTopProvidersListForMvpdScreenRepositoryProvider;

    private Provider<ProvidersListForMvpdScreenRepository> provideAllProvidersListForMvpdScreenRepositoryProvider;

    private Provider<ProviderDetailsRepository> provideProviderDetailsRepositoryProvider;

    private Provider<MvpdDetailsResultRepository> mvpdDetailsResultRepositoryProvider;

    private Provider<ActivationCodeService> provideActivationCodeServiceProvider;

    private Provider<ActivationCodeRepositoryImpl> activationCodeRepositoryImplProvider;

    private Provider<MvpdOperationsImpl> mvpdOperationsImplProvider;

    private Provider<PromoCodeDetailsService> providePromoCodeDetailsServiceProvider;

    private Provider<FreePreviewDetailsRepositoryImpl> freePreviewDetailsRepositoryImplProvider;

    private Provider<StartFreePreviewService> provideStartFreePreviewServiceProvider;

    private Provider<DeviceIdRepositoryImpl> deviceIdRepositoryImplProvider;

    private Provider<FreePreviewOperationsImpl> freePreviewOperationsImplProvider;

    private Provider<SdkIntegrationConfig> provideSdkIntegrationConfigProvider;

    private Provider<AuthSuiteSdkIntegrationImpl> authSuiteSdkIntegrationImplProvider;

    private Provider<WatchlistService> provideWatchlistServiceProvider;

    private Provider<WatchlistRepositoryImpl> watchlistRepositoryImplProvider;

    private Provider<WatchlistOperationsImpl> watchlistOperationsImplProvider;

    private Provider<PartnerSubscriptionService> providePartnerSubscriptionServiceProvider;

    private Provider<PartnerSubscriptionRepository> partnerSubscriptionRepositoryProvider;

    private Provider<PartnerSubscriptionOperationsImpl> partnerSubscriptionOperationsImplProvider;

    /**
     * Scoped: every get returns one AuthSuiteImpl. The Rx wrapper's factory and getAuthSuiteKt
     * both obtain it from here.
     */
    private Provider<AuthSuiteImpl> authSuiteImplProvider;

    /**
     * Scoped Rx wrapper over authSuiteImplProvider. Its first get also creates the suite
     * implementation if that has not yet happened.
     */
    private Provider<AuthSuite> provideAuthSuiteRxProvider;

    /**
     * Only the builder calls this, after validating the required inputs; all wiring is delegated
     * to initialize.
     */
    private AuthComponentImpl(Application applicationParam,
        AuthSuiteInternalConfiguration configurationParam, SsoPlugin ssoPluginParam,
        WorkManager workManagerParam, ExtendableWorkerFactory workerFactoryParam) {

      initialize(applicationParam, configurationParam, ssoPluginParam, workManagerParam, workerFactoryParam);

    }

    /**
     * Assigns every provider field in dependency order. Factories capture Provider references, not
     * values, so each statement may pass only fields that were assigned earlier. No get is called
     * here, so the order matters only for handing over non-null references. That is why the shared
     * network factory's field gets an empty DelegateFactory before its first dependent, and
     * receives its real provider only after the access-token repository and the creator it needs
     * have been wired.
     */
    private void initialize(final Application applicationParam,
        final AuthSuiteInternalConfiguration configurationParam, final SsoPlugin ssoPluginParam,
        final WorkManager workManagerParam, final ExtendableWorkerFactory workerFactoryParam) {
      // Wraps the builder's value so it can be injected like any other binding.
      // InstanceFactory.create rejects null, which build has already ruled out for both required
      // inputs.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.configurationProvider = InstanceFactory.create(configurationParam);
      // Scoped: one ParsingDependencies instance feeds the network arguments, the JSON parser
      // factory and the deep-link flattener.
      this.parsingDependenciesProvider = DoubleCheck.provider(ParsingDependencies_Factory.create());
      // createNullable accepts the null that the builder lets through when no plugin was supplied.
      this.ssoPluginProvider = InstanceFactory.createNullable(ssoPluginParam);
      // The raw Provider casts here and below turn off the generic type check at compile time. The
      // object each provider yields must still suit what the receiving factory uses at runtime.
      this.provideNetworkServicesFactoryCreatorArgumentsProvider = DoubleCheck.provider(AuthModule_Companion_ProvideNetworkServicesFactoryCreatorArgumentsFactory.create(applicationProvider, configurationProvider, parsingDependenciesProvider, (Provider) ssoPluginProvider));
      // Not wrapped in DoubleCheck, so nothing here caches the encrypter; each get builds an
      // EncrypterImpl around a flattener from another uncached factory.
      this.encrypterImplProvider = EncrypterImpl_Factory.create((Provider) CipherDataFlattener_Factory.create());
      // Scoped raw store on the application; both encrypted stores below wrap this one instance.
      this.provideUnsafeAccessTokenStoreProvider = DoubleCheck.provider(AuthModule_Companion_ProvideUnsafeAccessTokenStoreFactory.create(applicationProvider));
      // Wraps the shared raw store with an encrypter and the optional SSO plugin. The
      // refresh-token store on the next line is built from the same three inputs through a
      // separate module method. The result is two distinct scoped stores over one backing store.
      this.provideAccessTokenStoreProvider = DoubleCheck.provider(AuthModule_Companion_ProvideAccessTokenStoreFactory.create((Provider) encrypterImplProvider, provideUnsafeAccessTokenStoreProvider, (Provider) ssoPluginProvider));
      this.provideRefreshTokenStoreProvider = DoubleCheck.provider(AuthModule_Companion_ProvideRefreshTokenStoreFactory.create((Provider) encrypterImplProvider, provideUnsafeAccessTokenStoreProvider, (Provider) ssoPluginProvider));
      // Derived from the configuration alone and scoped, so the component holds one
      // TokenKeyProvider for its whole life.
      this.provideTokenKeyProvider = DoubleCheck.provider(AuthModule_Companion_ProvideTokenKeyProviderFactory.create(configurationProvider));
      // Uncached repository that combines both token stores with the key provider. Its only
      // consumer here is the scoped access-token repository.
      this.accessDataKeyValueStoreRepositoryProvider = AccessDataKeyValueStoreRepository_Factory.create(provideAccessTokenStoreProvider, provideRefreshTokenStoreProvider, provideTokenKeyProvider);
      // Scoped and derived from the shared arguments. This interceptor list goes both to the
      // access-token network factory and to the main network creator.
      this.provideCommonApiInterceptorsProvider = DoubleCheck.provider(AuthModule_Companion_ProvideCommonApiInterceptorsFactory.create(provideNetworkServicesFactoryCreatorArgumentsProvider));
      this.provideConverterFactoriesProvider = DoubleCheck.provider(AuthModule_Companion_ProvideConverterFactoriesFactory.create(provideNetworkServicesFactoryCreatorArgumentsProvider));
      // Certificate parsing is cached, but the pinner provider on the next line is not, so each
      // get on it builds a CertificatePinner from the one parser. Both of the pinner's consumers
      // are scoped.
      this.provideCertificateListParserProvider = DoubleCheck.provider(AuthModule_Companion_ProvideCertificateListParserFactory.create(applicationProvider));
      this.provideCertificatePinnerProvider = AuthModule_Companion_ProvideCertificatePinnerFactory.create(provideCertificateListParserProvider);
      this.provideAccessTokenNetworkServicesFactoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideAccessTokenNetworkServicesFactoryFactory.create(applicationProvider, configurationProvider, provideCommonApiInterceptorsProvider, provideConverterFactoriesProvider, provideCertificatePinnerProvider));
      // Token data generation runs over the dedicated access-token network factory, not the shared
      // one. That keeps it outside the dependency loop that setDelegate closes further down.
      this.provideAccessDataGeneratorProvider = DoubleCheck.provider(AuthModule_Companion_ProvideAccessDataGeneratorFactory.create(provideAccessTokenNetworkServicesFactoryProvider));
      this.provideJsonParserFactoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideJsonParserFactoryFactory.create(parsingDependenciesProvider));
      // One parser for backend error bodies, shared by the access-token repository and the
      // network-error identifier.
      this.provideAuthSuiteBackendErrorParserProvider = DoubleCheck.provider(AuthModule_Companion_ProvideAuthSuiteBackendErrorParserFactory.create(provideJsonParserFactoryProvider));
      // Scoped analytics-id storage on the application; the store wrapper on the next line is
      // uncached and only reaches the analytics-ids sender.
      this.provideAnalyticsIdsStorageProvider = DoubleCheck.provider(AuthModule_Companion_ProvideAnalyticsIdsStorageFactory.create(applicationProvider));
      this.analyticsIdsStoreImplProvider = AnalyticsIdsStoreImpl_Factory.create(provideAnalyticsIdsStorageProvider);
      // Both may be null when the builder's optional setters were skipped; only the analytics-ids
      // sender receives them.
      this.workManagerProvider = InstanceFactory.createNullable(workManagerParam);
      this.workerFactoryProvider = InstanceFactory.createNullable(workerFactoryParam);
      // Placeholder that closes a dependency loop. The main NetworkServicesFactory comes from a
      // creator that needs the access-token repository. That repository needs the analytics-ids
      // sender, which needs the analytics repository, which needs the main NetworkServicesFactory.
      // Dependents capture this DelegateFactory now, and it can serve get only after setDelegate
      // below installs the real provider.
      this.provideNetworkServicesFactoryProvider = new DelegateFactory<>();
      // First link of that loop. It holds the still-empty placeholder, which works because nothing
      // is fetched until a get call after initialize returns.
      this.provideAnalyticsIdsRepositoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideAnalyticsIdsRepositoryFactory.create(provideNetworkServicesFactoryProvider));
      // The send-decision maker is uncached but reads from its own scoped hash-key store.
      this.provideHashKeyStorageProvider = DoubleCheck.provider(AuthModule_Companion_ProvideHashKeyStorageFactory.create(applicationProvider));
      this.comparingShouldSendDecisionMakerProvider = ComparingShouldSendDecisionMaker_Factory.create(provideHashKeyStorageProvider);
      // The error identifier reads backend error bodies with the shared parser. The scoped
      // converter built on it is reused by the sender, the result mapper, the web-login client
      // factory, the SSO login service and the suite.
      this.provideNetworkErrorIdentifierProvider = DoubleCheck.provider(AuthModule_Companion_ProvideNetworkErrorIdentifierFactory.create(provideAuthSuiteBackendErrorParserProvider));
      this.networkErrorModelConverterImplProvider = DoubleCheck.provider(NetworkErrorModelConverterImpl_Factory.create(provideNetworkErrorIdentifierProvider));
      // Combines the application, analytics storage, the optional WorkManager and worker factory,
      // the analytics repository, the send-decision maker and the error converter. Because it is
      // scoped, the access-token repository and the suite share one sender.
      this.provideAnalyticsIdsSenderProvider = DoubleCheck.provider(AuthModule_Companion_ProvideAnalyticsIdsSenderFactory.create(applicationProvider, (Provider) analyticsIdsStoreImplProvider, workManagerProvider, workerFactoryProvider, provideAnalyticsIdsRepositoryProvider, (Provider) comparingShouldSendDecisionMakerProvider, (Provider) networkErrorModelConverterImplProvider));
      this.eventsPublisherImplProvider = DoubleCheck.provider(EventsPublisherImpl_Factory.create());
      // Central token repository built from the stored token data, the generator for new tokens,
      // the backend error parser, the analytics sender and the events publisher. DoubleCheck makes
      // the network creator and the SDK integration see one instance.
      this.accessTokenRepositoryImplProvider = DoubleCheck.provider(AccessTokenRepositoryImpl_Factory.create((Provider) accessDataKeyValueStoreRepositoryProvider, provideAccessDataGeneratorProvider, provideAuthSuiteBackendErrorParserProvider, (Provider) provideAnalyticsIdsSenderProvider, (Provider) eventsPublisherImplProvider));
      // The creator for authenticated network services takes the access-token repository plus the
      // same pinner provider and interceptors used by the access-token factory. This is the step
      // that runs the loop back through the placeholder.
      this.provideNetworkServicesFactoryCreatorProvider = DoubleCheck.provider(AuthModule_Companion_ProvideNetworkServicesFactoryCreatorFactory.create(provideNetworkServicesFactoryCreatorArgumentsProvider, (Provider) accessTokenRepositoryImplProvider, provideCertificatePinnerProvider, provideCommonApiInterceptorsProvider));
      // Completes the placeholder; a DelegateFactory accepts only one delegate, and a second
      // setDelegate call would throw. From here on, get on the shared field reaches a scoped
      // provider, so every service built below uses one NetworkServicesFactory.
      DelegateFactory.setDelegate(provideNetworkServicesFactoryProvider, DoubleCheck.provider(AuthModule_Companion_ProvideNetworkServicesFactoryFactory.create(provideNetworkServicesFactoryCreatorProvider)));
      // Each backend feature below follows the same pattern. A scoped service or response
      // repository is created from the shared NetworkServicesFactory, and an uncached repository
      // pairs it with a result mapper.
      this.provideContentAccessStatusProvider = DoubleCheck.provider(AuthModule_Companion_ProvideContentAccessStatusProviderFactory.create(provideNetworkServicesFactoryProvider));
      this.networkResultMapperProvider = NetworkResultMapper_Factory.create((Provider) networkErrorModelConverterImplProvider);
      this.contentAccessStatusRepositoryImplProvider = ContentAccessStatusRepositoryImpl_Factory.create(provideContentAccessStatusProvider, networkResultMapperProvider);
      this.provideGroupAccessAuthorizationProvider = DoubleCheck.provider(AuthModule_Companion_ProvideGroupAccessAuthorizationProviderFactory.create(provideNetworkServicesFactoryProvider));
      this.groupAccessAuthorizationRepositoryImplProvider = GroupAccessAuthorizationRepositoryImpl_Factory.create(provideGroupAccessAuthorizationProvider, networkResultMapperProvider);
      this.provideDropContentAccessServiceProvider = DoubleCheck.provider(AuthModule_Companion_ProvideDropContentAccessServiceFactory.create(provideNetworkServicesFactoryProvider));
      this.dropContentAccessRepositoryImplProvider = DropContentAccessRepositoryImpl_Factory.create(provideDropContentAccessServiceProvider, networkResultMapperProvider);
      this.provideMediaTokenResponseRepositoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideMediaTokenResponseRepositoryFactory.create(provideNetworkServicesFactoryProvider));
      this.mediaTokenRepositoryImplProvider = MediaTokenRepositoryImpl_Factory.create(provideMediaTokenResponseRepositoryProvider, networkResultMapperProvider);
      this.provideEdenReportingTokenResponseRepositoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideEdenReportingTokenResponseRepositoryFactory.create(provideNetworkServicesFactoryProvider));
      this.edenReportingTokenRepositoryImplProvider = EdenReportingTokenRepositoryImpl_Factory.create(provideEdenReportingTokenResponseRepositoryProvider, networkResultMapperProvider);
      this.provideAccessSettingsRepositoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideAccessSettingsRepositoryFactory.create(provideNetworkServicesFactoryProvider));
      // Access flow roots are the only feature repository here that also reads the configuration.
      // The result repository on the next line wraps it with a mapper instead of taking the
      // service directly.
      this.accessFlowRootsRepositoryImplProvider = AccessFlowRootsRepositoryImpl_Factory.create(provideAccessSettingsRepositoryProvider, configurationProvider);
      this.accessFlowsRootsResultRepositoryImplProvider = AccessFlowsRootsResultRepositoryImpl_Factory.create(accessFlowRootsRepositoryImplProvider, networkResultMapperProvider);
      this.provideSubscriptionDetailsResponseRepositoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideSubscriptionDetailsResponseRepositoryFactory.create(provideNetworkServicesFactoryProvider));
      this.subscriptionDetailsRepositoryImplProvider = SubscriptionDetailsRepositoryImpl_Factory.create(provideSubscriptionDetailsResponseRepositoryProvider, networkResultMapperProvider);
      this.provideStreamConcurrencyServiceProvider = DoubleCheck.provider(AuthModule_Companion_ProvideStreamConcurrencyServiceFactory.create(provideNetworkServicesFactoryProvider));
      this.streamConcurrencyRepositoryImplProvider = StreamConcurrencyRepositoryImpl_Factory.create(provideStreamConcurrencyServiceProvider, networkResultMapperProvider);
      // Bundles eight feature repositories and a mapper. Nothing caches it, so each get creates a
      // new operations object with new repositories, while the scoped services underneath stay
      // shared.
      this.authSuiteOperationsImplProvider = AuthSuiteOperationsImpl_Factory.create((Provider) contentAccessStatusRepositoryImplProvider, (Provider) groupAccessAuthorizationRepositoryImplProvider, (Provider) dropContentAccessRepositoryImplProvider, (Provider) mediaTokenRepositoryImplProvider, (Provider) edenReportingTokenRepositoryImplProvider, (Provider) accessFlowsRootsResultRepositoryImplProvider, (Provider) subscriptionDetailsRepositoryImplProvider, (Provider) streamConcurrencyRepositoryImplProvider, networkResultMapperProvider);
      this.provideMvpdSsoLoginRegistratorProvider = DoubleCheck.provider(AuthModule_Companion_ProvideMvpdSsoLoginRegistratorFactory.create(provideNetworkServicesFactoryProvider));
      this.provideAuthenticationUrlResponseRepositoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideAuthenticationUrlResponseRepositoryFactory.create(provideNetworkServicesFactoryProvider));
      // Also takes the application, unlike the other URL-related providers, alongside the scoped
      // response repository.
      this.authenticationUrlRepositoryImplProvider = AuthenticationUrlRepositoryImpl_Factory.create(applicationProvider, provideAuthenticationUrlResponseRepositoryProvider);
      // Unlike its neighbours, this registrator is not wrapped in DoubleCheck, so nothing here
      // caches it.
      this.provideWebLoginAuthenticationRegistratorProvider = AuthModule_Companion_ProvideWebLoginAuthenticationRegistratorFactory.create(provideNetworkServicesFactoryProvider);
      // Scoped client factory for web login: it combines the application, the error converter, the
      // authentication-URL repository and the registrator.
      this.provideMvpdWebLoginClientFactoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideMvpdWebLoginClientFactoryFactory.create(applicationProvider, (Provider) networkErrorModelConverterImplProvider, (Provider) authenticationUrlRepositoryImplProvider, provideWebLoginAuthenticationRegistratorProvider));
      // Deep-link handling: a scoped flattener for the intent model, an uncached converter that
      // uses it, and the SSO login service that combines the converter, the SSO registrator and
      // the error converter.
      this.provideDeeplinkIntentModelFlattenerProvider = DoubleCheck.provider(AuthModule_Companion_ProvideDeeplinkIntentModelFlattenerFactory.create(parsingDependenciesProvider));
      this.intentToSsoDeepLinkConverterProvider = IntentToSsoDeepLinkConverter_Factory.create(provideDeeplinkIntentModelFlattenerProvider);
      this.mvpdSsoLoginServiceImplProvider = MvpdSsoLoginServiceImpl_Factory.create(intentToSsoDeepLinkConverterProvider, provideMvpdSsoLoginRegistratorProvider, (Provider) networkErrorModelConverterImplProvider);
      // One scoped providers-list source feeds the two scoped screen repositories that follow.
      this.provideProvidersListRepositoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideProvidersListRepositoryFactory.create(provideNetworkServicesFactoryProvider));
      this.provideTopProvidersListForMvpdScreenRepositoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideTopProvidersListForMvpdScreenRepositoryFactory.create(provideProvidersListRepositoryProvider, networkResultMapperProvider));
      this.provideAllProvidersListForMvpdScreenRepositoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideAllProvidersListForMvpdScreenRepositoryFactory.create(provideProvidersListRepositoryProvider, networkResultMapperProvider));
      this.provideProviderDetailsRepositoryProvider = DoubleCheck.provider(AuthModule_Companion_ProvideProviderDetailsRepositoryFactory.create(provideNetworkServicesFactoryProvider));
      this.mvpdDetailsResultRepositoryProvider = MvpdDetailsResultRepository_Factory.create(provideProviderDetailsRepositoryProvider, networkResultMapperProvider);
      this.provideActivationCodeServiceProvider = DoubleCheck.provider(AuthModule_Companion_ProvideActivationCodeServiceFactory.create(provideNetworkServicesFactoryProvider));
      this.activationCodeRepositoryImplProvider = ActivationCodeRepositoryImpl_Factory.create(provideActivationCodeServiceProvider, networkResultMapperProvider);
      // MVPD operations tie together web login, SSO login, the top and full provider lists,
      // provider details and activation codes.
      this.mvpdOperationsImplProvider = MvpdOperationsImpl_Factory.create(provideMvpdWebLoginClientFactoryProvider, (Provider) mvpdSsoLoginServiceImplProvider, provideTopProvidersListForMvpdScreenRepositoryProvider, provideAllProvidersListForMvpdScreenRepositoryProvider, mvpdDetailsResultRepositoryProvider, (Provider) activationCodeRepositoryImplProvider);
      this.providePromoCodeDetailsServiceProvider = DoubleCheck.provider(AuthModule_Companion_ProvidePromoCodeDetailsServiceFactory.create(provideNetworkServicesFactoryProvider));
      this.freePreviewDetailsRepositoryImplProvider = FreePreviewDetailsRepositoryImpl_Factory.create(providePromoCodeDetailsServiceProvider, networkResultMapperProvider);
      this.provideStartFreePreviewServiceProvider = DoubleCheck.provider(AuthModule_Companion_ProvideStartFreePreviewServiceFactory.create(provideNetworkServicesFactoryProvider));
      // Depends only on the application; unlike the other free-preview parts, it uses no network
      // service.
      this.deviceIdRepositoryImplProvider = DeviceIdRepositoryImpl_Factory.create(applicationProvider);
      // Free-preview operations combine promo-code details, the start-preview service, the device
      // id and a mapper.
      this.freePreviewOperationsImplProvider = FreePreviewOperationsImpl_Factory.create((Provider) freePreviewDetailsRepositoryImplProvider, provideStartFreePreviewServiceProvider, (Provider) deviceIdRepositoryImplProvider, networkResultMapperProvider);
      this.provideSdkIntegrationConfigProvider = DoubleCheck.provider(AuthModule_Companion_ProvideSdkIntegrationConfigFactory.create(configurationProvider));
      // SDK integration reuses the scoped access-token repository, but receives its own uncached
      // content-access repository. It also takes the JSON parser factory, the SDK config and a
      // dispatcher provider from an uncached factory.
      this.authSuiteSdkIntegrationImplProvider = AuthSuiteSdkIntegrationImpl_Factory.create((Provider) accessTokenRepositoryImplProvider, (Provider) contentAccessStatusRepositoryImplProvider, networkResultMapperProvider, provideSdkIntegrationConfigProvider, provideJsonParserFactoryProvider, (Provider) CoroutineDispatcherProviderImpl_Factory.create());
      this.provideWatchlistServiceProvider = DoubleCheck.provider(AuthModule_Companion_ProvideWatchlistServiceFactory.create(provideNetworkServicesFactoryProvider));
      this.watchlistRepositoryImplProvider = WatchlistRepositoryImpl_Factory.create(provideWatchlistServiceProvider, networkResultMapperProvider);
      // Wraps a single repository and is uncached, so the suite's factory receives a fresh object;
      // partner-subscription operations below follow the same shape.
      this.watchlistOperationsImplProvider = WatchlistOperationsImpl_Factory.create(watchlistRepositoryImplProvider);
      this.providePartnerSubscriptionServiceProvider = DoubleCheck.provider(AuthModule_Companion_ProvidePartnerSubscriptionServiceFactory.create(provideNetworkServicesFactoryProvider));
      this.partnerSubscriptionRepositoryProvider = PartnerSubscriptionRepository_Factory.create(providePartnerSubscriptionServiceProvider, networkResultMapperProvider);
      this.partnerSubscriptionOperationsImplProvider = PartnerSubscriptionOperationsImpl_Factory.create(partnerSubscriptionRepositoryProvider);
      // The suite draws on the shared NetworkServicesFactory, the error converter, the analytics
      // sender, the events publisher and six feature objects. Being scoped, it is built once and
      // then reached through both accessors.
      this.authSuiteImplProvider = DoubleCheck.provider(AuthSuiteImpl_Factory.create(applicationProvider, provideNetworkServicesFactoryProvider, (Provider) networkErrorModelConverterImplProvider, provideAnalyticsIdsSenderProvider, (Provider) authSuiteOperationsImplProvider, (Provider) mvpdOperationsImplProvider, (Provider) freePreviewOperationsImplProvider, (Provider) authSuiteSdkIntegrationImplProvider, (Provider) watchlistOperationsImplProvider, (Provider) partnerSubscriptionOperationsImplProvider, (Provider) eventsPublisherImplProvider));
      // Rx-facing form of the scoped suite implementation.
      this.provideAuthSuiteRxProvider = DoubleCheck.provider(AuthModule_Companion_ProvideAuthSuiteRxFactory.create(authSuiteImplProvider));
    }

    @Override
    public AuthSuite getAuthSuite() {
      // The first call creates the wrapper, the suite and any dependencies not yet created, which
      // goes through the completed placeholder network factory. Later calls return the cached
      // wrapper.
      return provideAuthSuiteRxProvider.get();
    }

    @Override
    public com.ralleria.android.auth.api.coroutines.AuthSuite getAuthSuiteKt(
        ) {
      // Returns the scoped AuthSuiteImpl directly, typed as the coroutine API. It is the same
      // instance that authSuiteImplProvider hands to the Rx wrapper's factory, so state held in it
      // is shared by both accessors.
      return authSuiteImplProvider.get();
    }
  }
}
