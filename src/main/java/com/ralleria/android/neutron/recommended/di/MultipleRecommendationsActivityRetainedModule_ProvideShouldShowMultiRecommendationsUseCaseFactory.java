/*
 * Builds a ShouldShowEndActionUseCase by handing four injected dependencies to
 * MultipleRecommendationsActivityRetainedModule.provideShouldShowMultiRecommendationsUseCase. Each
 * get() resolves the RecommendationsConfig, VideoPlayheadPosition, GetAppConfigurationUseCase and
 * PlayerContent providers and passes the values to the static provide method. The static method
 * wraps the module call in a null check, so a null result fails at injection time instead of
 * reaching callers. create is a static alternative to the constructor and takes the same
 * arguments.
 */
package com.ralleria.android.neutron.recommended.di;

import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent;
import com.ralleria.android.neutron.modulesapi.player.endactions.ShouldShowEndActionUseCase;
import com.ralleria.android.neutron.modulesapi.player.playhead.VideoPlayheadPosition;
import com.ralleria.android.neutron.modulesapi.player.recommendations.RecommendationsConfig;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultipleRecommendationsActivityRetainedModule_ProvideShouldShowMultiRecommendationsUseCaseFactory implements Factory<ShouldShowEndActionUseCase> {
  /**
   * The module whose provide method builds the use case. It is kept for the life of the factory
   * and used on every get().
   */
  private final MultipleRecommendationsActivityRetainedModule module;

  private final Provider<RecommendationsConfig> recommendationsConfigProvider;

  private final Provider<VideoPlayheadPosition> videoPlayheadPositionProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<PlayerContent> playerContentProvider;

  public MultipleRecommendationsActivityRetainedModule_ProvideShouldShowMultiRecommendationsUseCaseFactory(
      MultipleRecommendationsActivityRetainedModule module,
      Provider<RecommendationsConfig> recommendationsConfigProvider,
      Provider<VideoPlayheadPosition> videoPlayheadPositionProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<PlayerContent> playerContentProvider) {
    this.module = module;
    this.recommendationsConfigProvider = recommendationsConfigProvider;
    this.videoPlayheadPositionProvider = videoPlayheadPositionProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.playerContentProvider = playerContentProvider;
  }

  @Override
  public ShouldShowEndActionUseCase get() {
    // Every call asks all four providers again and calls the module again, because this factory
    // keeps no cached result. The arguments are resolved in parameter order: config, playhead, app
    // configuration, then content.
    return provideShouldShowMultiRecommendationsUseCase(module, recommendationsConfigProvider.get(), videoPlayheadPositionProvider.get(), getAppConfigurationUseCaseProvider.get(), playerContentProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor.
   */
  public static MultipleRecommendationsActivityRetainedModule_ProvideShouldShowMultiRecommendationsUseCaseFactory create(
      MultipleRecommendationsActivityRetainedModule module,
      Provider<RecommendationsConfig> recommendationsConfigProvider,
      Provider<VideoPlayheadPosition> videoPlayheadPositionProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<PlayerContent> playerContentProvider) {
    return new MultipleRecommendationsActivityRetainedModule_ProvideShouldShowMultiRecommendationsUseCaseFactory(module, recommendationsConfigProvider, videoPlayheadPositionProvider, getAppConfigurationUseCaseProvider, playerContentProvider);
  }

  public static ShouldShowEndActionUseCase provideShouldShowMultiRecommendationsUseCase(
      MultipleRecommendationsActivityRetainedModule instance,
      RecommendationsConfig recommendationsConfig, VideoPlayheadPosition videoPlayheadPosition,
      GetAppConfigurationUseCase getAppConfigurationUseCase, PlayerContent playerContent) {
    // Dagger's checkNotNullFromProvides throws a NullPointerException if the module returns null,
    // so a null use case is never injected.
    return Preconditions.checkNotNullFromProvides(instance.provideShouldShowMultiRecommendationsUseCase(recommendationsConfig, videoPlayheadPosition, getAppConfigurationUseCase, playerContent));
  }
}
