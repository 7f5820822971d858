/*
 * Supplies a PlayerResourceFactoryConfig to Dagger by delegating to the module's own
 * providePlayerResourceFactoryConfig method. get() resolves the app configuration holder and the
 * GDPR trackers from their providers when it is called, then passes them with the module to the
 * static helper, which rejects a null result.
 */
package com.ralleria.android.neutron.grownups.di;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.reportingmanagement.PlayerGdprTrackers;
import com.quadafen.android.player.events.shared.configuration.PlayerResourceFactoryConfig;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerResourceFactoryModule_ProvidePlayerResourceFactoryConfigFactory implements Factory<PlayerResourceFactoryConfig> {
  private final PlayerResourceFactoryModule module;

  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider;

  private final Provider<PlayerGdprTrackers> playerGdprTrackersProvider;

  public PlayerResourceFactoryModule_ProvidePlayerResourceFactoryConfigFactory(
      PlayerResourceFactoryModule module,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider,
      Provider<PlayerGdprTrackers> playerGdprTrackersProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
    this.playerGdprTrackersProvider = playerGdprTrackersProvider;
  }

  @Override
  public PlayerResourceFactoryConfig get() {
    // Dependencies are fetched on every call, not at construction, and no config is cached. Each
    // get() therefore asks the module again with whatever the providers return at that moment.
    return providePlayerResourceFactoryConfig(module, appConfigurationProvider.get(), playerGdprTrackersProvider.get());
  }

  public static PlayerResourceFactoryModule_ProvidePlayerResourceFactoryConfigFactory create(
      PlayerResourceFactoryModule module,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider,
      Provider<PlayerGdprTrackers> playerGdprTrackersProvider) {
    return new PlayerResourceFactoryModule_ProvidePlayerResourceFactoryConfigFactory(module, appConfigurationProvider, playerGdprTrackersProvider);
  }

  /**
   * Callers that already hold resolved values can use this without providers.
   * checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
   * missing config fails here and not at a later use.
   */
  public static PlayerResourceFactoryConfig providePlayerResourceFactoryConfig(
      PlayerResourceFactoryModule module,
      ReferenceHolder<AppConfiguration> appConfiguration,
      PlayerGdprTrackers playerGdprTrackers) {
    return Preconditions.checkNotNullFromProvides(module.providePlayerResourceFactoryConfig(appConfiguration, playerGdprTrackers));
  }
}
