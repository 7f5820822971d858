/*
 * Builds PlayerConfigFactory objects for the Dagger graph. Five providers are stored at
 * construction. Each get() call pulls one value from every provider and passes them in constructor
 * order to newInstance. Beyond the providers no state is kept, so every get() constructs a new
 * PlayerConfigFactory, while the arguments come from whatever scoping each provider applies.
 * create matches the public constructor, and newInstance lets callers build the factory directly
 * from values they already hold.
 */
package com.ralleria.android.neutron.player.mediator.config;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig;
import com.ralleria.android.neutron.modulesapi.player.ads.AdvertisingIdStorageReader;
import com.quadafen.android.cmp.ConsentManagement;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerConfigFactory_Factory implements Factory<PlayerConfigFactory> {
  /**
   * Providers are held instead of resolved values, so nothing is looked up until get() runs; the
   * four fields below follow the same rule.
   */
  private final Provider<PlayerRemoteConfigHolder> configHolderProvider;

  private final Provider<PlayerFlavorConfig> playerFlavorConfigProvider;

  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<AdvertisingIdStorageReader> advertIdStorageReaderProvider;

  private final Provider<ConsentManagement> consentManagementProvider;

  /**
   * Only stores the providers; the parameter order here must match create, because create passes
   * its arguments straight through.
   */
  public PlayerConfigFactory_Factory(Provider<PlayerRemoteConfigHolder> configHolderProvider,
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<AdvertisingIdStorageReader> advertIdStorageReaderProvider,
      Provider<ConsentManagement> consentManagementProvider) {
    this.configHolderProvider = configHolderProvider;
    this.playerFlavorConfigProvider = playerFlavorConfigProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.advertIdStorageReaderProvider = advertIdStorageReaderProvider;
    this.consentManagementProvider = consentManagementProvider;
  }

  @Override
  public PlayerConfigFactory get() {
    // Each provider is resolved on every call, left to right, and each get() ends in a fresh
    // PlayerConfigFactory. All five types differ, so a swapped argument fails to compile rather
    // than wiring the wrong value.
    return newInstance(configHolderProvider.get(), playerFlavorConfigProvider.get(), appConfigurationHolderProvider.get(), advertIdStorageReaderProvider.get(), consentManagementProvider.get());
  }

  /**
   * Static entry point that does exactly what the constructor does, with no caching of the
   * returned factory.
   */
  public static PlayerConfigFactory_Factory create(
      Provider<PlayerRemoteConfigHolder> configHolderProvider,
      Provider<PlayerFlavorConfig> playerFlavorConfigProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<AdvertisingIdStorageReader> advertIdStorageReaderProvider,
      Provider<ConsentManagement> consentManagementProvider) {
    return new PlayerConfigFactory_Factory(configHolderProvider, playerFlavorConfigProvider, appConfigurationHolderProvider, advertIdStorageReaderProvider, consentManagementProvider);
  }

  /**
   * Builds the object from already-resolved values, bypassing the providers entirely; get()
   * funnels through here so construction happens in one place.
   */
  public static PlayerConfigFactory newInstance(PlayerRemoteConfigHolder configHolder,
      PlayerFlavorConfig playerFlavorConfig,
      ReferenceHolder<AppConfiguration> appConfigurationHolder,
      AdvertisingIdStorageReader advertIdStorageReader, ConsentManagement consentManagement) {
    return new PlayerConfigFactory(configHolder, playerFlavorConfig, appConfigurationHolder, advertIdStorageReader, consentManagement);
  }
}
