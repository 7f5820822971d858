/*
 * Lets Dagger build FeaturedCarouselOperations from a use case that observes video sessions and a
 * static endpoint repository. get() takes one instance from each stored Provider and passes them
 * to newInstance, which calls the FeaturedCarouselOperations constructor.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured;

import com.ralleria.android.neutron.modulesapi.domain.usecase.videosession.ObserveVideoSessionUseCase;
import com.quadafen.playplex.domain.StaticEndpointRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeaturedCarouselOperations_Factory implements Factory<FeaturedCarouselOperations> {
  private final Provider<ObserveVideoSessionUseCase> observeVideoSessionUseCaseProvider;

  private final Provider<StaticEndpointRepository> staticEndpointRepositoryProvider;

  public FeaturedCarouselOperations_Factory(
      Provider<ObserveVideoSessionUseCase> observeVideoSessionUseCaseProvider,
      Provider<StaticEndpointRepository> staticEndpointRepositoryProvider) {
    this.observeVideoSessionUseCaseProvider = observeVideoSessionUseCaseProvider;
    this.staticEndpointRepositoryProvider = staticEndpointRepositoryProvider;
  }

  @Override
  public FeaturedCarouselOperations get() {
    // Both Providers are read on every call and a new FeaturedCarouselOperations is returned each
    // time. Whether the two dependencies are shared is decided by their Providers.
    return newInstance(observeVideoSessionUseCaseProvider.get(), staticEndpointRepositoryProvider.get());
  }

  public static FeaturedCarouselOperations_Factory create(
      Provider<ObserveVideoSessionUseCase> observeVideoSessionUseCaseProvider,
      Provider<StaticEndpointRepository> staticEndpointRepositoryProvider) {
    return new FeaturedCarouselOperations_Factory(observeVideoSessionUseCaseProvider, staticEndpointRepositoryProvider);
  }

  /**
   * Usable without Dagger, since the arguments go to the constructor as given, with no null check
   * here.
   */
  public static FeaturedCarouselOperations newInstance(
      ObserveVideoSessionUseCase observeVideoSessionUseCase,
      StaticEndpointRepository staticEndpointRepository) {
    return new FeaturedCarouselOperations(observeVideoSessionUseCase, staticEndpointRepository);
  }
}
