/*
 * Builds AuthSuiteImpl objects for Dagger from eleven injected providers: the Application, the
 * network services factory, the network error converter, the analytics ID sender, five operations
 * interfaces, the SDK integration and the events publisher. The constructor or create() only
 * stores the providers, and nothing is resolved until get() runs. Each get() call asks every
 * provider for a value and passes the results to newInstance(), which calls the AuthSuiteImpl
 * constructor directly. The factory keeps no reference to what it builds, so two get() calls give
 * two separate AuthSuiteImpl objects.
 */
package com.ralleria.android.auth.internal;

import android.app.Application;

import com.ralleria.android.auth.api.coroutines.AuthSuiteOperations;
import com.ralleria.android.auth.api.coroutines.FreePreviewOperations;
import com.ralleria.android.auth.api.coroutines.MvpdOperations;
import com.ralleria.android.auth.api.coroutines.WatchlistOperations;
import com.ralleria.android.auth.api.partnersubscription.PartnerSubscriptionOperations;
import com.ralleria.android.auth.api.sdkintegration.coroutines.AuthSuiteSdkIntegration;
import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsSender;
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;
import com.ralleria.android.auth.internal.base.presenter.NetworkErrorModelConverter;
import com.ralleria.android.auth.internal.base.repository.EventsPublisher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthSuiteImpl_Factory implements Factory<AuthSuiteImpl> {
  /**
   * Each field holds a provider rather than a value, so a dependency is fetched again on every
   * get() call, and AuthSuiteImpl receives whatever that provider returns at that moment, shared
   * or new.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<NetworkServicesFactory> networkServicesFactoryProvider;

  private final Provider<NetworkErrorModelConverter> networkErrorModelConverterProvider;

  private final Provider<AnalyticsIdsSender> analyticsIdsSenderProvider;

  private final Provider<AuthSuiteOperations> operationsProvider;

  private final Provider<MvpdOperations> mvpdOperationsProvider;

  private final Provider<FreePreviewOperations> freePreviewOperationsProvider;

  private final Provider<AuthSuiteSdkIntegration> sdkIntegrationProvider;

  private final Provider<WatchlistOperations> watchlistOperationsProvider;

  private final Provider<PartnerSubscriptionOperations> partnerSubscriptionOperationsProvider;

  private final Provider<EventsPublisher> eventsPublisherProvider;

  public AuthSuiteImpl_Factory(Provider<Application> applicationProvider,
      Provider<NetworkServicesFactory> networkServicesFactoryProvider,
      Provider<NetworkErrorModelConverter> networkErrorModelConverterProvider,
      Provider<AnalyticsIdsSender> analyticsIdsSenderProvider,
      Provider<AuthSuiteOperations> operationsProvider,
      Provider<MvpdOperations> mvpdOperationsProvider,
      Provider<FreePreviewOperations> freePreviewOperationsProvider,
      Provider<AuthSuiteSdkIntegration> sdkIntegrationProvider,
      Provider<WatchlistOperations> watchlistOperationsProvider,
      Provider<PartnerSubscriptionOperations> partnerSubscriptionOperationsProvider,
      Provider<EventsPublisher> eventsPublisherProvider) {
    // The constructor only stores the providers and calls none of them, so building this factory
    // never triggers the construction of any dependency.
    this.applicationProvider = applicationProvider;
    this.networkServicesFactoryProvider = networkServicesFactoryProvider;
    this.networkErrorModelConverterProvider = networkErrorModelConverterProvider;
    this.analyticsIdsSenderProvider = analyticsIdsSenderProvider;
    this.operationsProvider = operationsProvider;
    this.mvpdOperationsProvider = mvpdOperationsProvider;
    this.freePreviewOperationsProvider = freePreviewOperationsProvider;
    this.sdkIntegrationProvider = sdkIntegrationProvider;
    this.watchlistOperationsProvider = watchlistOperationsProvider;
    this.partnerSubscriptionOperationsProvider = partnerSubscriptionOperationsProvider;
    this.eventsPublisherProvider = eventsPublisherProvider;
  }

  @Override
  public AuthSuiteImpl get() {
    // The providers are called left to right in argument order, so their side effects happen in
    // that order. An exception from any one of them stops the build before AuthSuiteImpl is
    // constructed, and no partial object is left behind.
    return newInstance(applicationProvider.get(), networkServicesFactoryProvider.get(), networkErrorModelConverterProvider.get(), analyticsIdsSenderProvider.get(), operationsProvider.get(), mvpdOperationsProvider.get(), freePreviewOperationsProvider.get(), sdkIntegrationProvider.get(), watchlistOperationsProvider.get(), partnerSubscriptionOperationsProvider.get(), eventsPublisherProvider.get());
  }

  /**
   * This is the static equivalent of the constructor. It takes the same eleven providers in the
   * same order and returns a new factory on every call, unlike the shared object returned by the
   * no-argument factories.
   */
  public static AuthSuiteImpl_Factory create(Provider<Application> applicationProvider,
      Provider<NetworkServicesFactory> networkServicesFactoryProvider,
      Provider<NetworkErrorModelConverter> networkErrorModelConverterProvider,
      Provider<AnalyticsIdsSender> analyticsIdsSenderProvider,
      Provider<AuthSuiteOperations> operationsProvider,
      Provider<MvpdOperations> mvpdOperationsProvider,
      Provider<FreePreviewOperations> freePreviewOperationsProvider,
      Provider<AuthSuiteSdkIntegration> sdkIntegrationProvider,
      Provider<WatchlistOperations> watchlistOperationsProvider,
      Provider<PartnerSubscriptionOperations> partnerSubscriptionOperationsProvider,
      Provider<EventsPublisher> eventsPublisherProvider) {
    return new AuthSuiteImpl_Factory(applicationProvider, networkServicesFactoryProvider, networkErrorModelConverterProvider, analyticsIdsSenderProvider, operationsProvider, mvpdOperationsProvider, freePreviewOperationsProvider, sdkIntegrationProvider, watchlistOperationsProvider, partnerSubscriptionOperationsProvider, eventsPublisherProvider);
  }

  /**
   * Builds an AuthSuiteImpl from values that are already resolved and skips the providers
   * entirely, which is how get() reuses it. The parameter order must match the AuthSuiteImpl
   * constructor, because every argument is passed by position.
   */
  public static AuthSuiteImpl newInstance(Application application,
      NetworkServicesFactory networkServicesFactory,
      NetworkErrorModelConverter networkErrorModelConverter, AnalyticsIdsSender analyticsIdsSender,
      AuthSuiteOperations operations, MvpdOperations mvpdOperations,
      FreePreviewOperations freePreviewOperations, AuthSuiteSdkIntegration sdkIntegration,
      WatchlistOperations watchlistOperations,
      PartnerSubscriptionOperations partnerSubscriptionOperations, EventsPublisher eventsPublisher) {
    return new AuthSuiteImpl(application, networkServicesFactory, networkErrorModelConverter, analyticsIdsSender, operations, mvpdOperations, freePreviewOperations, sdkIntegration, watchlistOperations, partnerSubscriptionOperations, eventsPublisher);
  }
}
