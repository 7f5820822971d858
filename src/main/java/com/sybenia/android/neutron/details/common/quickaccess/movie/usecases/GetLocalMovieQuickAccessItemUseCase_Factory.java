/*
 * Creates GetLocalMovieQuickAccessItemUseCase objects for Dagger from three providers: the video
 * session repository, the app configuration use case and the static endpoint repository. get reads
 * each provider once and passes the results through newInstance to the use case constructor.
 * create wires the factory from providers, and newInstance accepts ready objects.
 */
package com.sybenia.android.neutron.details.common.quickaccess.movie.usecases;

import com.quadafen.playplex.domain.StaticEndpointRepository;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;
import com.quadafen.playplex.session.VideoSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLocalMovieQuickAccessItemUseCase_Factory implements Factory<GetLocalMovieQuickAccessItemUseCase> {
  private final Provider<VideoSessionRepository> videoSessionRepositoryProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<StaticEndpointRepository> staticEndpointRepositoryProvider;

  public GetLocalMovieQuickAccessItemUseCase_Factory(
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<StaticEndpointRepository> staticEndpointRepositoryProvider) {
    this.videoSessionRepositoryProvider = videoSessionRepositoryProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.staticEndpointRepositoryProvider = staticEndpointRepositoryProvider;
  }

  @Override
  public GetLocalMovieQuickAccessItemUseCase get() {
    // The providers are read in the constructor's order, video session first and static endpoint
    // last, which differs from the episode use case; a new use case is built on each call with
    // nothing cached.
    return newInstance(videoSessionRepositoryProvider.get(), getAppConfigurationUseCaseProvider.get(), staticEndpointRepositoryProvider.get());
  }

  public static GetLocalMovieQuickAccessItemUseCase_Factory create(
      Provider<VideoSessionRepository> videoSessionRepositoryProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<StaticEndpointRepository> staticEndpointRepositoryProvider) {
    return new GetLocalMovieQuickAccessItemUseCase_Factory(videoSessionRepositoryProvider, getAppConfigurationUseCaseProvider, staticEndpointRepositoryProvider);
  }

  /**
   * Arguments go positionally to the use case constructor, so its parameter order and this
   * method's must change together.
   */
  public static GetLocalMovieQuickAccessItemUseCase newInstance(
      VideoSessionRepository videoSessionRepository,
      GetAppConfigurationUseCase getAppConfigurationUseCase,
      StaticEndpointRepository staticEndpointRepository) {
    return new GetLocalMovieQuickAccessItemUseCase(videoSessionRepository, getAppConfigurationUseCase, staticEndpointRepository);
  }
}
