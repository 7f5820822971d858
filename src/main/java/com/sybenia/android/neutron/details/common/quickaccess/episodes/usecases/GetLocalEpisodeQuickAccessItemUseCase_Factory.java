/*
 * Builds GetLocalEpisodeQuickAccessItemUseCase objects for Dagger from four injected providers:
 * the first-episode-by-air-date use case, the video session repository, the static endpoint
 * repository and the app configuration use case. Each call to get reads one value from every
 * provider and passes them through newInstance to the use case constructor. The static create
 * method wires the factory from providers, while newInstance builds the use case directly from
 * ready objects. The four final provider references are the factory's only state.
 */
package com.sybenia.android.neutron.details.common.quickaccess.episodes.usecases;

import com.quadafen.playplex.domain.StaticEndpointRepository;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;
import com.quadafen.playplex.session.VideoSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocalEpisodeQuickAccessItemUseCase_Factory implements Factory<GetLocalEpisodeQuickAccessItemUseCase> {
  /**
   * Each provider field is set once in the constructor and then only read in get, so the factory
   * keeps no mutable state of its own.
   */
  private final Provider<GetFirstEpisodeByOriginalAirDateUseCase> getFirstEpisodeByOriginalAirDateUseCaseProvider;

  private final Provider<VideoSessionRepository> videoSessionRepositoryProvider;

  private final Provider<StaticEndpointRepository> staticEndpointRepositoryProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  public GetLocalEpisodeQuickAccessItemUseCase_Factory(
      Provider<GetFirstEpisodeByOriginalAirDateUseCase> getFirstEpisodeByOriginalAirDateUseCaseProvider,
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<StaticEndpointRepository> staticEndpointRepositoryProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    this.getFirstEpisodeByOriginalAirDateUseCaseProvider = getFirstEpisodeByOriginalAirDateUseCaseProvider;
    this.videoSessionRepositoryProvider = videoSessionRepositoryProvider;
    this.staticEndpointRepositoryProvider = staticEndpointRepositoryProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
  }

  @Override
  public GetLocalEpisodeQuickAccessItemUseCase get() {
    // The providers are read in the constructor's parameter order and a new use case is made with
    // new on every call, so nothing is cached here; whether the dependencies are shared depends on
    // how each provider is bound.
    return newInstance(getFirstEpisodeByOriginalAirDateUseCaseProvider.get(), videoSessionRepositoryProvider.get(), staticEndpointRepositoryProvider.get(), getAppConfigurationUseCaseProvider.get());
  }

  public static GetLocalEpisodeQuickAccessItemUseCase_Factory create(
      Provider<GetFirstEpisodeByOriginalAirDateUseCase> getFirstEpisodeByOriginalAirDateUseCaseProvider,
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<StaticEndpointRepository> staticEndpointRepositoryProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    return new GetLocalEpisodeQuickAccessItemUseCase_Factory(getFirstEpisodeByOriginalAirDateUseCaseProvider, videoSessionRepositoryProvider, staticEndpointRepositoryProvider, getAppConfigurationUseCaseProvider);
  }

  /**
   * Arguments go through positionally in the use case constructor's parameter order, so a change
   * to that constructor needs the same change here, in get and in create.
   */
  public static GetLocalEpisodeQuickAccessItemUseCase newInstance(
      GetFirstEpisodeByOriginalAirDateUseCase getFirstEpisodeByOriginalAirDateUseCase,
      VideoSessionRepository videoSessionRepository,
      StaticEndpointRepository staticEndpointRepository,
      GetAppConfigurationUseCase getAppConfigurationUseCase) {
    return new GetLocalEpisodeQuickAccessItemUseCase(getFirstEpisodeByOriginalAirDateUseCase, videoSessionRepository, staticEndpointRepository, getAppConfigurationUseCase);
  }
}
