/*
 * Creates ShouldShowUpsellUseCase through its constructor from four Providers: app configuration,
 * upsell availability detector, playhead position and player content. get() resolves all four on
 * each call and passes them to newInstance, so every call builds a new use case unless the binding
 * is scoped elsewhere. The parameter order matches the one UpsellUseCaseModule's provide method
 * takes. This lets the module forward its arguments straight to the concrete use case.
 */
package com.sybenia.neutron.android.player.upsell.internal;

import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent;
import com.ralleria.android.neutron.modulesapi.player.playhead.VideoPlayheadPosition;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The produced type is the concrete ShouldShowUpsellUseCase, while UpsellUseCaseModule's factory
 * exposes it as ShouldShowEndActionUseCase.
 */
public final class ShouldShowUpsellUseCase_Factory implements Factory<ShouldShowUpsellUseCase> {
  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<UpsellAvailabilityDetector> upsellAvailabilityDetectorProvider;

  private final Provider<VideoPlayheadPosition> videoPlayheadPositionProvider;

  private final Provider<PlayerContent> playerContentProvider;

  public ShouldShowUpsellUseCase_Factory(
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<UpsellAvailabilityDetector> upsellAvailabilityDetectorProvider,
      Provider<VideoPlayheadPosition> videoPlayheadPositionProvider,
      Provider<PlayerContent> playerContentProvider) {
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.upsellAvailabilityDetectorProvider = upsellAvailabilityDetectorProvider;
    this.videoPlayheadPositionProvider = videoPlayheadPositionProvider;
    this.playerContentProvider = playerContentProvider;
  }

  @Override
  public ShouldShowUpsellUseCase get() {
    // All four Providers are resolved eagerly before construction, so a failure in any one of them
    // stops the use case from being built.
    return newInstance(getAppConfigurationUseCaseProvider.get(), upsellAvailabilityDetectorProvider.get(), videoPlayheadPositionProvider.get(), playerContentProvider.get());
  }

  public static ShouldShowUpsellUseCase_Factory create(
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<UpsellAvailabilityDetector> upsellAvailabilityDetectorProvider,
      Provider<VideoPlayheadPosition> videoPlayheadPositionProvider,
      Provider<PlayerContent> playerContentProvider) {
    return new ShouldShowUpsellUseCase_Factory(getAppConfigurationUseCaseProvider, upsellAvailabilityDetectorProvider, videoPlayheadPositionProvider, playerContentProvider);
  }

  /**
   * There is no null check here, unlike the module-backed factories, because a constructor call
   * cannot return null.
   */
  public static ShouldShowUpsellUseCase newInstance(
      GetAppConfigurationUseCase getAppConfigurationUseCase,
      UpsellAvailabilityDetector upsellAvailabilityDetector,
      VideoPlayheadPosition videoPlayheadPosition, PlayerContent playerContent) {
    return new ShouldShowUpsellUseCase(getAppConfigurationUseCase, upsellAvailabilityDetector, videoPlayheadPosition, playerContent);
  }
}
