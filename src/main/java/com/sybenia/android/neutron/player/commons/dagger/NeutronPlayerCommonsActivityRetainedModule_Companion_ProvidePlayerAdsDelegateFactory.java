/*
 * Combines a PlayerConfig and a Tracker into a PlayerAdsDelegate through the module companion's
 * providePlayerAdsDelegate, with a non-null check on the result.
 */
package com.sybenia.android.neutron.player.commons.dagger;

import com.ralleria.android.neutron.modulesapi.player.ads.PlayerAdsDelegate;
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NeutronPlayerCommonsActivityRetainedModule_Companion_ProvidePlayerAdsDelegateFactory implements Factory<PlayerAdsDelegate> {
  /**
   * Both providers are stored untouched and only queried inside get(), so constructing the factory
   * resolves neither the config nor the tracker.
   */
  private final Provider<PlayerConfig> playerConfigProvider;

  private final Provider<Tracker> trackerProvider;

  public NeutronPlayerCommonsActivityRetainedModule_Companion_ProvidePlayerAdsDelegateFactory(
      Provider<PlayerConfig> playerConfigProvider, Provider<Tracker> trackerProvider) {
    this.playerConfigProvider = playerConfigProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PlayerAdsDelegate get() {
    // Java evaluates arguments left to right, so PlayerConfig is requested before Tracker. If the
    // config provider throws, the tracker is never requested.
    return providePlayerAdsDelegate(playerConfigProvider.get(), trackerProvider.get());
  }

  public static NeutronPlayerCommonsActivityRetainedModule_Companion_ProvidePlayerAdsDelegateFactory create(
      Provider<PlayerConfig> playerConfigProvider, Provider<Tracker> trackerProvider) {
    return new NeutronPlayerCommonsActivityRetainedModule_Companion_ProvidePlayerAdsDelegateFactory(playerConfigProvider, trackerProvider);
  }

  /**
   * The static form accepts both dependencies directly, skipping the providers, and applies the
   * same null check.
   */
  public static PlayerAdsDelegate providePlayerAdsDelegate(PlayerConfig playerConfig,
      Tracker tracker) {
    return Preconditions.checkNotNullFromProvides(NeutronPlayerCommonsActivityRetainedModule.Companion.providePlayerAdsDelegate(playerConfig, tracker));
  }
}
