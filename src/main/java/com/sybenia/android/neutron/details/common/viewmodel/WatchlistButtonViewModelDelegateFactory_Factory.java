/*
 * Supplies WatchlistButtonViewModelDelegateFactory instances through the Dagger Factory interface.
 * It wires in two watchlist use cases, one for updating presence and one for observing it, plus a
 * feature-flag source, an auth-check state publisher and a DetailsReporter. create stores the five
 * providers. get resolves them in constructor order and passes the values to newInstance, which
 * calls the constructor. Nothing is resolved until get runs, and each get builds a new delegate
 * factory.
 */
package com.sybenia.android.neutron.details.common.viewmodel;

import com.sybenia.android.neutron.details.common.reporting.DetailsReporter;
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.quadafen.playplex.domain.watchlist.usecase.ObserveWatchlistPresenceUseCase;
import com.quadafen.playplex.domain.watchlist.usecase.UpdateWatchlistPresenceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchlistButtonViewModelDelegateFactory_Factory implements Factory<WatchlistButtonViewModelDelegateFactory> {
  private final Provider<UpdateWatchlistPresenceUseCase> updateWatchlistPresenceUseCaseProvider;

  private final Provider<ObserveWatchlistPresenceUseCase> observeWatchlistPresenceUseCaseProvider;

  /**
   * The field name has no extra Provider suffix, so featureFlagValueProvider.get() returns the
   * FeatureFlagValueProvider itself.
   */
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider;

  /**
   * The DetailsReporter is obtained from this provider only when get runs, not when the factory is
   * created.
   */
  private final Provider<DetailsReporter> detailsReporterProvider;

  /**
   * Stores the providers unchecked, so a null one fails only when get calls it.
   */
  public WatchlistButtonViewModelDelegateFactory_Factory(
      Provider<UpdateWatchlistPresenceUseCase> updateWatchlistPresenceUseCaseProvider,
      Provider<ObserveWatchlistPresenceUseCase> observeWatchlistPresenceUseCaseProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider,
      Provider<DetailsReporter> detailsReporterProvider) {
    this.updateWatchlistPresenceUseCaseProvider = updateWatchlistPresenceUseCaseProvider;
    this.observeWatchlistPresenceUseCaseProvider = observeWatchlistPresenceUseCaseProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.authCheckInfoSharedStatePublisherProvider = authCheckInfoSharedStatePublisherProvider;
    this.detailsReporterProvider = detailsReporterProvider;
  }

  /**
   * The use-case providers are asked first and the DetailsReporter provider last, following
   * left-to-right argument evaluation. If any provider throws, the remaining ones are skipped and
   * nothing is returned.
   */
  @Override
  public WatchlistButtonViewModelDelegateFactory get() {
    return newInstance(updateWatchlistPresenceUseCaseProvider.get(), observeWatchlistPresenceUseCaseProvider.get(), featureFlagValueProvider.get(), authCheckInfoSharedStatePublisherProvider.get(), detailsReporterProvider.get());
  }

  /**
   * Static equivalent of the constructor, used so the graph can build the factory through a
   * method.
   */
  public static WatchlistButtonViewModelDelegateFactory_Factory create(
      Provider<UpdateWatchlistPresenceUseCase> updateWatchlistPresenceUseCaseProvider,
      Provider<ObserveWatchlistPresenceUseCase> observeWatchlistPresenceUseCaseProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider,
      Provider<DetailsReporter> detailsReporterProvider) {
    return new WatchlistButtonViewModelDelegateFactory_Factory(updateWatchlistPresenceUseCaseProvider, observeWatchlistPresenceUseCaseProvider, featureFlagValueProvider, authCheckInfoSharedStatePublisherProvider, detailsReporterProvider);
  }

  /**
   * Builds the delegate factory from values already resolved, without touching any provider. Its
   * parameter order must stay in step with the WatchlistButtonViewModelDelegateFactory
   * constructor.
   */
  public static WatchlistButtonViewModelDelegateFactory newInstance(
      UpdateWatchlistPresenceUseCase updateWatchlistPresenceUseCase,
      ObserveWatchlistPresenceUseCase observeWatchlistPresenceUseCase,
      FeatureFlagValueProvider featureFlagValueProvider,
      AuthCheckInfoSharedStatePublisher authCheckInfoSharedStatePublisher,
      DetailsReporter detailsReporter) {
    return new WatchlistButtonViewModelDelegateFactory(updateWatchlistPresenceUseCase, observeWatchlistPresenceUseCase, featureFlagValueProvider, authCheckInfoSharedStatePublisher, detailsReporter);
  }
}
