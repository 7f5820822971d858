/*
 * Creates a VideoPlayerEventHandler from a PlayerConfig through the module companion's
 * provideVideoPlayerEventHandler, guarding against a null return.
 */
package com.sybenia.android.neutron.player.commons.dagger;

import com.ralleria.android.neutron.modulesapi.player.events.VideoPlayerEventHandler;
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronPlayerCommonsActivityRetainedModule_Companion_ProvideVideoPlayerEventHandlerFactory implements Factory<VideoPlayerEventHandler> {
  /**
   * The same PlayerConfig type feeds the time-tracker, ads-delegate and event-handler factories;
   * each one asks its own provider.
   */
  private final Provider<PlayerConfig> playerConfigProvider;

  public NeutronPlayerCommonsActivityRetainedModule_Companion_ProvideVideoPlayerEventHandlerFactory(
      Provider<PlayerConfig> playerConfigProvider) {
    this.playerConfigProvider = playerConfigProvider;
  }

  @Override
  public VideoPlayerEventHandler get() {
    // Each get() requests the config and calls the module method again, so handlers are not reused
    // by this factory itself.
    return provideVideoPlayerEventHandler(playerConfigProvider.get());
  }

  public static NeutronPlayerCommonsActivityRetainedModule_Companion_ProvideVideoPlayerEventHandlerFactory create(
      Provider<PlayerConfig> playerConfigProvider) {
    return new NeutronPlayerCommonsActivityRetainedModule_Companion_ProvideVideoPlayerEventHandlerFactory(playerConfigProvider);
  }

  public static VideoPlayerEventHandler provideVideoPlayerEventHandler(PlayerConfig playerConfig) {
    // The not-null check turns a null handler into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(NeutronPlayerCommonsActivityRetainedModule.Companion.provideVideoPlayerEventHandler(playerConfig));
  }
}
