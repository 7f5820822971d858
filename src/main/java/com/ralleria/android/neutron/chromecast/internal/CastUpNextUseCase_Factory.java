/*
 * Builds CastUpNextUseCase objects for Dagger from four providers: a static endpoint repository, a
 * video item creator, an app configuration use case and a cast playlist session updater. get()
 * pulls one value from each provider and passes them to newInstance(), which calls the constructor
 * directly. create() only wraps the providers and asks none of them for a value until get() runs.
 */
package com.ralleria.android.neutron.chromecast.internal;

import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator;
import com.quadafen.playplex.domain.StaticEndpointRepository;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CastUpNextUseCase_Factory implements Factory<CastUpNextUseCase> {
  private final Provider<StaticEndpointRepository> repositoryProvider;

  private final Provider<VideoItemCreator> videoItemCreatorProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<CastPlaylistSessionUpdater> castPlaylistSessionUpdaterProvider;

  public CastUpNextUseCase_Factory(Provider<StaticEndpointRepository> repositoryProvider,
      Provider<VideoItemCreator> videoItemCreatorProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<CastPlaylistSessionUpdater> castPlaylistSessionUpdaterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.videoItemCreatorProvider = videoItemCreatorProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.castPlaylistSessionUpdaterProvider = castPlaylistSessionUpdaterProvider;
  }

  @Override
  public CastUpNextUseCase get() {
    // Each call asks all four providers once, in constructor-argument order, and builds a new use
    // case with the new keyword, so two calls to get() return two distinct objects. Any exception
    // thrown by a provider leaves this method before the constructor runs.
    return newInstance(repositoryProvider.get(), videoItemCreatorProvider.get(), getAppConfigurationUseCaseProvider.get(), castPlaylistSessionUpdaterProvider.get());
  }

  /**
   * Stores the providers without calling them, so building the factory is cheap even when one of
   * them is expensive to resolve.
   */
  public static CastUpNextUseCase_Factory create(
      Provider<StaticEndpointRepository> repositoryProvider,
      Provider<VideoItemCreator> videoItemCreatorProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<CastPlaylistSessionUpdater> castPlaylistSessionUpdaterProvider) {
    return new CastUpNextUseCase_Factory(repositoryProvider, videoItemCreatorProvider, getAppConfigurationUseCaseProvider, castPlaylistSessionUpdaterProvider);
  }

  /**
   * Lets callers that already hold the four dependencies skip the providers. The argument order
   * must match CastUpNextUseCase's constructor.
   */
  public static CastUpNextUseCase newInstance(StaticEndpointRepository repository,
      VideoItemCreator videoItemCreator, GetAppConfigurationUseCase getAppConfigurationUseCase,
      CastPlaylistSessionUpdater castPlaylistSessionUpdater) {
    return new CastUpNextUseCase(repository, videoItemCreator, getAppConfigurationUseCase, castPlaylistSessionUpdater);
  }
}
