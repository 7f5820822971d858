/*
 * Builds the ShouldShowEndActionUseCase for the upsell end action by resolving four dependencies
 * and passing them to UpsellUseCaseModule.provideUpsellUseCase. These are the app configuration
 * use case, the upsell availability detector, the playhead position and the player content. The
 * module picks the concrete class, and this factory only ever exposes the interface type. create()
 * wraps the module and the four Providers. get() resolves each one and routes through the static
 * provide method, which turns a null result into a NullPointerException.
 */
package com.sybenia.neutron.android.player.upsell.di;

import com.sybenia.neutron.android.player.upsell.internal.UpsellAvailabilityDetector;
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent;
import com.ralleria.android.neutron.modulesapi.player.endactions.ShouldShowEndActionUseCase;
import com.ralleria.android.neutron.modulesapi.player.playhead.VideoPlayheadPosition;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The bound type is the shared interface, so the upsell check can be used wherever a
 * ShouldShowEndActionUseCase is injected without callers knowing the upsell class.
 */
public final class UpsellUseCaseModule_ProvideUpsellUseCaseFactory implements Factory<ShouldShowEndActionUseCase> {
  private final UpsellUseCaseModule module;

  private final Provider<GetAppConfigurationUseCase> appConfigurationUseCaseProvider;

  private final Provider<UpsellAvailabilityDetector> upsellAvailabilityDetectorProvider;

  private final Provider<VideoPlayheadPosition> videoPlayheadPositionProvider;

  private final Provider<PlayerContent> playerContentProvider;

  public UpsellUseCaseModule_ProvideUpsellUseCaseFactory(UpsellUseCaseModule module,
      Provider<GetAppConfigurationUseCase> appConfigurationUseCaseProvider,
      Provider<UpsellAvailabilityDetector> upsellAvailabilityDetectorProvider,
      Provider<VideoPlayheadPosition> videoPlayheadPositionProvider,
      Provider<PlayerContent> playerContentProvider) {
    this.module = module;
    this.appConfigurationUseCaseProvider = appConfigurationUseCaseProvider;
    this.upsellAvailabilityDetectorProvider = upsellAvailabilityDetectorProvider;
    this.videoPlayheadPositionProvider = videoPlayheadPositionProvider;
    this.playerContentProvider = playerContentProvider;
  }

  @Override
  public ShouldShowEndActionUseCase get() {
    // Each dependency is resolved on every call, in the parameter order of the module method, so
    // the result is not cached by this factory.
    return provideUpsellUseCase(module, appConfigurationUseCaseProvider.get(), upsellAvailabilityDetectorProvider.get(), videoPlayheadPositionProvider.get(), playerContentProvider.get());
  }

  public static UpsellUseCaseModule_ProvideUpsellUseCaseFactory create(UpsellUseCaseModule module,
      Provider<GetAppConfigurationUseCase> appConfigurationUseCaseProvider,
      Provider<UpsellAvailabilityDetector> upsellAvailabilityDetectorProvider,
      Provider<VideoPlayheadPosition> videoPlayheadPositionProvider,
      Provider<PlayerContent> playerContentProvider) {
    return new UpsellUseCaseModule_ProvideUpsellUseCaseFactory(module, appConfigurationUseCaseProvider, upsellAvailabilityDetectorProvider, videoPlayheadPositionProvider, playerContentProvider);
  }

  /**
   * Static, so the module method can be called with already resolved arguments without creating a
   * factory instance.
   */
  public static ShouldShowEndActionUseCase provideUpsellUseCase(UpsellUseCaseModule instance,
      GetAppConfigurationUseCase appConfigurationUseCase,
      UpsellAvailabilityDetector upsellAvailabilityDetector,
      VideoPlayheadPosition videoPlayheadPosition, PlayerContent playerContent) {
    // A null from the module fails here with a NullPointerException rather than reaching the code
    // that consumes the end action.
    return Preconditions.checkNotNullFromProvides(instance.provideUpsellUseCase(appConfigurationUseCase, upsellAvailabilityDetector, videoPlayheadPosition, playerContent));
  }
}
