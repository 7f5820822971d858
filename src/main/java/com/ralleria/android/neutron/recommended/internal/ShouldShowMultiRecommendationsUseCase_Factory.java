/*
 * Builds ShouldShowMultiRecommendationsUseCase directly through its constructor, from the same
 * four dependencies the module-based factory uses. No module is involved and no null check is
 * applied. get() resolves the providers and delegates to newInstance, and create wraps the
 * constructor.
 */
package com.ralleria.android.neutron.recommended.internal;

import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent;
import com.ralleria.android.neutron.modulesapi.player.playhead.VideoPlayheadPosition;
import com.ralleria.android.neutron.modulesapi.player.recommendations.RecommendationsConfig;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldShowMultiRecommendationsUseCase_Factory implements Factory<ShouldShowMultiRecommendationsUseCase> {
  /**
   * Together with the three providers below, this is read only inside get(). Nothing is resolved
   * when the factory is built.
   */
  private final Provider<RecommendationsConfig> recommendationsConfigProvider;

  private final Provider<VideoPlayheadPosition> videoPlayheadPositionProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<PlayerContent> playerContentProvider;

  public ShouldShowMultiRecommendationsUseCase_Factory(
      Provider<RecommendationsConfig> recommendationsConfigProvider,
      Provider<VideoPlayheadPosition> videoPlayheadPositionProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<PlayerContent> playerContentProvider) {
    this.recommendationsConfigProvider = recommendationsConfigProvider;
    this.videoPlayheadPositionProvider = videoPlayheadPositionProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.playerContentProvider = playerContentProvider;
  }

  @Override
  public ShouldShowMultiRecommendationsUseCase get() {
    // Returns a new use case on each call. Each provider is asked for its value at that moment, so
    // per-call providers give fresh dependencies every time.
    return newInstance(recommendationsConfigProvider.get(), videoPlayheadPositionProvider.get(), getAppConfigurationUseCaseProvider.get(), playerContentProvider.get());
  }

  public static ShouldShowMultiRecommendationsUseCase_Factory create(
      Provider<RecommendationsConfig> recommendationsConfigProvider,
      Provider<VideoPlayheadPosition> videoPlayheadPositionProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<PlayerContent> playerContentProvider) {
    // Takes the same arguments in the same order as the constructor.
    return new ShouldShowMultiRecommendationsUseCase_Factory(recommendationsConfigProvider, videoPlayheadPositionProvider, getAppConfigurationUseCaseProvider, playerContentProvider);
  }

  /**
   * Use this when the four values are already resolved. Its argument order must match the use case
   * constructor, because the values are forwarded positionally.
   */
  public static ShouldShowMultiRecommendationsUseCase newInstance(
      RecommendationsConfig recommendationsConfig, VideoPlayheadPosition videoPlayheadPosition,
      GetAppConfigurationUseCase getAppConfigurationUseCase, PlayerContent playerContent) {
    return new ShouldShowMultiRecommendationsUseCase(recommendationsConfig, videoPlayheadPosition, getAppConfigurationUseCase, playerContent);
  }
}
