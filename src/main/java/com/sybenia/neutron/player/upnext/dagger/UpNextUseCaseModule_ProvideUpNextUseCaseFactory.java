/*
 * Builds the ShouldShowEndActionUseCase for the up-next end action by resolving the playhead
 * position, the player content and the app configuration use case. It hands them to
 * UpNextUseCaseModule.provideUpNextUseCase. Unlike the upsell variant, it takes no availability
 * detector and orders the arguments playhead, content, configuration. create() stores the module
 * and Providers. get() resolves them on each call and routes through the static method, which
 * rejects a null result.
 */
package com.sybenia.neutron.player.upnext.dagger;

import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent;
import com.ralleria.android.neutron.modulesapi.player.endactions.ShouldShowEndActionUseCase;
import com.ralleria.android.neutron.modulesapi.player.playhead.VideoPlayheadPosition;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * It binds the same interface as the upsell use case factory, so consumers see both checks only as
 * ShouldShowEndActionUseCase.
 */
public final class UpNextUseCaseModule_ProvideUpNextUseCaseFactory implements Factory<ShouldShowEndActionUseCase> {
  private final UpNextUseCaseModule module;

  private final Provider<VideoPlayheadPosition> videoPlayheadPositionProvider;

  private final Provider<PlayerContent> playerContentProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  public UpNextUseCaseModule_ProvideUpNextUseCaseFactory(UpNextUseCaseModule module,
      Provider<VideoPlayheadPosition> videoPlayheadPositionProvider,
      Provider<PlayerContent> playerContentProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    this.module = module;
    this.videoPlayheadPositionProvider = videoPlayheadPositionProvider;
    this.playerContentProvider = playerContentProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
  }

  @Override
  public ShouldShowEndActionUseCase get() {
    // The argument order here must match provideUpNextUseCase, which differs from the upsell
    // factory's order; copying one call into the other would not compile.
    return provideUpNextUseCase(module, videoPlayheadPositionProvider.get(), playerContentProvider.get(), getAppConfigurationUseCaseProvider.get());
  }

  public static UpNextUseCaseModule_ProvideUpNextUseCaseFactory create(UpNextUseCaseModule module,
      Provider<VideoPlayheadPosition> videoPlayheadPositionProvider,
      Provider<PlayerContent> playerContentProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    return new UpNextUseCaseModule_ProvideUpNextUseCaseFactory(module, videoPlayheadPositionProvider, playerContentProvider, getAppConfigurationUseCaseProvider);
  }

  public static ShouldShowEndActionUseCase provideUpNextUseCase(UpNextUseCaseModule instance,
      VideoPlayheadPosition videoPlayheadPosition, PlayerContent playerContent,
      GetAppConfigurationUseCase getAppConfigurationUseCase) {
    // A null from the module becomes a NullPointerException at this point instead of surfacing
    // later in end-action handling.
    return Preconditions.checkNotNullFromProvides(instance.provideUpNextUseCase(videoPlayheadPosition, playerContent, getAppConfigurationUseCase));
  }
}
