/*
 * Builds EnhancedFeaturedModuleItemAdapterItemFactory objects for Dagger by implementing its
 * Factory interface. The nine collaborators are held as javax.inject.Provider instances rather
 * than as values. Each get() call asks every provider for its current value, then passes all nine
 * to newInstance, which calls the target's constructor. The static create method wraps a set of
 * providers in a new factory, while newInstance skips providers entirely and takes ready-made
 * objects. Both take their arguments in the same positional order as the target constructor.
 */
package com.ralleria.android.neutron.module.enhanced.featured;

import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardActionFactory;
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardDataFactory;
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCarouselOperations;
import com.sybenia.shared.android.device.DeviceConfiguration;
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisher;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.quadafen.executor.CoroutineDispatcherProvider;
import com.quadafen.playplex.domain.watchlist.usecase.ObserveWatchlistPresenceUseCase;
import com.quadafen.playplex.domain.watchlist.usecase.UpdateWatchlistPresenceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedFeaturedModuleItemAdapterItemFactory_Factory implements Factory<EnhancedFeaturedModuleItemAdapterItemFactory> {
  /**
   * The nine provider fields are final and set only in the constructor. Each one is asked for its
   * value every time get() runs, not once when this factory is built, so a provider that hands out
   * new objects gives each built item factory its own copy.
   */
  private final Provider<UpdateWatchlistPresenceUseCase> updateWatchlistPresenceUseCaseProvider;

  private final Provider<ObserveWatchlistPresenceUseCase> observeWatchlistPresenceUseCaseProvider;

  private final Provider<FeaturedCarouselOperations> featuredCarouselOperationsProvider;

  private final Provider<FeaturedCardActionFactory> featuredCardActionFactoryProvider;

  private final Provider<FeaturedCardDataFactory> featuredCardDataFactoryProvider;

  private final Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider;

  /**
   * The field's type is a Provider whose value is itself a FeatureFlagValueProvider. get() unwraps
   * only the outer Provider and passes the inner FeatureFlagValueProvider on unchanged.
   */
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<DeviceConfiguration> deviceConfigurationProvider;

  /**
   * The field holds a Provider of CoroutineDispatcherProvider. newInstance receives that
   * CoroutineDispatcherProvider object under the parameter name dispatcher, not a single
   * dispatcher.
   */
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  /**
   * The providers are stored exactly as passed, with no null checks. A null provider is accepted
   * here and fails with a NullPointerException only when get() calls it.
   */
  public EnhancedFeaturedModuleItemAdapterItemFactory_Factory(
      Provider<UpdateWatchlistPresenceUseCase> updateWatchlistPresenceUseCaseProvider,
      Provider<ObserveWatchlistPresenceUseCase> observeWatchlistPresenceUseCaseProvider,
      Provider<FeaturedCarouselOperations> featuredCarouselOperationsProvider,
      Provider<FeaturedCardActionFactory> featuredCardActionFactoryProvider,
      Provider<FeaturedCardDataFactory> featuredCardDataFactoryProvider,
      Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<DeviceConfiguration> deviceConfigurationProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.updateWatchlistPresenceUseCaseProvider = updateWatchlistPresenceUseCaseProvider;
    this.observeWatchlistPresenceUseCaseProvider = observeWatchlistPresenceUseCaseProvider;
    this.featuredCarouselOperationsProvider = featuredCarouselOperationsProvider;
    this.featuredCardActionFactoryProvider = featuredCardActionFactoryProvider;
    this.featuredCardDataFactoryProvider = featuredCardDataFactoryProvider;
    this.authCheckInfoSharedStatePublisherProvider = authCheckInfoSharedStatePublisherProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.deviceConfigurationProvider = deviceConfigurationProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public EnhancedFeaturedModuleItemAdapterItemFactory get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, from
    // the update-watchlist use case first to the dispatcher provider last. If one of them throws,
    // the later ones are never queried and no object is built. Nothing is cached, so two calls to
    // get() produce two distinct instances.
    return newInstance(updateWatchlistPresenceUseCaseProvider.get(), observeWatchlistPresenceUseCaseProvider.get(), featuredCarouselOperationsProvider.get(), featuredCardActionFactoryProvider.get(), featuredCardDataFactoryProvider.get(), authCheckInfoSharedStatePublisherProvider.get(), featureFlagValueProvider.get(), deviceConfigurationProvider.get(), dispatcherProvider.get());
  }

  public static EnhancedFeaturedModuleItemAdapterItemFactory_Factory create(
      Provider<UpdateWatchlistPresenceUseCase> updateWatchlistPresenceUseCaseProvider,
      Provider<ObserveWatchlistPresenceUseCase> observeWatchlistPresenceUseCaseProvider,
      Provider<FeaturedCarouselOperations> featuredCarouselOperationsProvider,
      Provider<FeaturedCardActionFactory> featuredCardActionFactoryProvider,
      Provider<FeaturedCardDataFactory> featuredCardDataFactoryProvider,
      Provider<AuthCheckInfoSharedStatePublisher> authCheckInfoSharedStatePublisherProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<DeviceConfiguration> deviceConfigurationProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    // Gives the same result as calling the constructor directly, with the same nine providers in
    // the same order.
    return new EnhancedFeaturedModuleItemAdapterItemFactory_Factory(updateWatchlistPresenceUseCaseProvider, observeWatchlistPresenceUseCaseProvider, featuredCarouselOperationsProvider, featuredCardActionFactoryProvider, featuredCardDataFactoryProvider, authCheckInfoSharedStatePublisherProvider, featureFlagValueProvider, deviceConfigurationProvider, dispatcherProvider);
  }

  public static EnhancedFeaturedModuleItemAdapterItemFactory newInstance(
      UpdateWatchlistPresenceUseCase updateWatchlistPresenceUseCase,
      ObserveWatchlistPresenceUseCase observeWatchlistPresenceUseCase,
      FeaturedCarouselOperations featuredCarouselOperations,
      FeaturedCardActionFactory featuredCardActionFactory,
      FeaturedCardDataFactory featuredCardDataFactory,
      AuthCheckInfoSharedStatePublisher authCheckInfoSharedStatePublisher,
      FeatureFlagValueProvider featureFlagValueProvider, DeviceConfiguration deviceConfiguration,
      CoroutineDispatcherProvider dispatcher) {
    // Builds the target from plain values, so callers that already hold the collaborators need no
    // Provider wrappers. The parameter order must match the target constructor.
    return new EnhancedFeaturedModuleItemAdapterItemFactory(updateWatchlistPresenceUseCase, observeWatchlistPresenceUseCase, featuredCarouselOperations, featuredCardActionFactory, featuredCardDataFactory, authCheckInfoSharedStatePublisher, featureFlagValueProvider, deviceConfiguration, dispatcher);
  }
}
