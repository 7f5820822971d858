/*
 * Builds a PlayerContextWrapper from nine dependency providers. create stores the providers; each
 * get() pulls one value from every provider, in field order, and passes them positionally to
 * newInstance, which calls the constructor. newInstance can also be called directly with ready
 * values, skipping the providers.
 */
package com.quadafen.android.neutron.player.commons;

import com.sybenia.android.neutron.player.commons.api.thread.PlayerThread;
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.domain.ActiveAbTestFacade;
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig;
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginActivityBinder;
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginBinderBase;
import com.quadafen.android.player.context.VMNPlayerContext;
import com.quadafen.playplex.domain.configuration.model.CountryCode;
import com.quadafen.playplex.settings.dev.DevSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerContextWrapper_Factory implements Factory<PlayerContextWrapper> {
  /**
   * Providers are kept rather than their values, so each get() asks them again.
   */
  private final Provider<PlayerConfig> configProvider;

  private final Provider<PlayerThread> threadProvider;

  /**
   * Supplies the holder of the country code, not the code itself.
   */
  private final Provider<ReferenceHolder<CountryCode>> countryHolderProvider;

  private final Provider<ActiveAbTestFacade> abTestHolderProvider;

  private final Provider<PlayerPluginActivityBinder> pluginBinderProvider;

  private final Provider<DevSettings> devSettingsProvider;

  private final Provider<FlavorConfig> flavorConfigProvider;

  private final Provider<VMNPlayerContext> playerContextProvider;

  /**
   * Separate from pluginBinderProvider: that one supplies a PlayerPluginActivityBinder, this one a
   * PlayerPluginBinderBase.
   */
  private final Provider<PlayerPluginBinderBase> playerPluginBinderProvider;

  public PlayerContextWrapper_Factory(Provider<PlayerConfig> configProvider,
      Provider<PlayerThread> threadProvider,
      Provider<ReferenceHolder<CountryCode>> countryHolderProvider,
      Provider<ActiveAbTestFacade> abTestHolderProvider,
      Provider<PlayerPluginActivityBinder> pluginBinderProvider,
      Provider<DevSettings> devSettingsProvider, Provider<FlavorConfig> flavorConfigProvider,
      Provider<VMNPlayerContext> playerContextProvider,
      Provider<PlayerPluginBinderBase> playerPluginBinderProvider) {
    // Each provider is stored as given; none is called here.
    this.configProvider = configProvider;
    this.threadProvider = threadProvider;
    this.countryHolderProvider = countryHolderProvider;
    this.abTestHolderProvider = abTestHolderProvider;
    this.pluginBinderProvider = pluginBinderProvider;
    this.devSettingsProvider = devSettingsProvider;
    this.flavorConfigProvider = flavorConfigProvider;
    this.playerContextProvider = playerContextProvider;
    this.playerPluginBinderProvider = playerPluginBinderProvider;
  }

  @Override
  public PlayerContextWrapper get() {
    // Every call constructs a new PlayerContextWrapper; whether its arguments are fresh or shared
    // depends on what each provider returns. The provider calls run left to right, so an exception
    // in one stops the later ones and no wrapper is built.
    return newInstance(configProvider.get(), threadProvider.get(), countryHolderProvider.get(), abTestHolderProvider.get(), pluginBinderProvider.get(), devSettingsProvider.get(), flavorConfigProvider.get(), playerContextProvider.get(), playerPluginBinderProvider.get());
  }

  public static PlayerContextWrapper_Factory create(Provider<PlayerConfig> configProvider,
      Provider<PlayerThread> threadProvider,
      Provider<ReferenceHolder<CountryCode>> countryHolderProvider,
      Provider<ActiveAbTestFacade> abTestHolderProvider,
      Provider<PlayerPluginActivityBinder> pluginBinderProvider,
      Provider<DevSettings> devSettingsProvider, Provider<FlavorConfig> flavorConfigProvider,
      Provider<VMNPlayerContext> playerContextProvider,
      Provider<PlayerPluginBinderBase> playerPluginBinderProvider) {
    // Equivalent to calling the constructor; nothing is resolved until get() is called.
    return new PlayerContextWrapper_Factory(configProvider, threadProvider, countryHolderProvider, abTestHolderProvider, pluginBinderProvider, devSettingsProvider, flavorConfigProvider, playerContextProvider, playerPluginBinderProvider);
  }

  public static PlayerContextWrapper newInstance(PlayerConfig config, PlayerThread thread,
      ReferenceHolder<CountryCode> countryHolder, ActiveAbTestFacade abTestHolder,
      PlayerPluginActivityBinder pluginBinder, DevSettings devSettings,
      FlavorConfig flavorConfig, VMNPlayerContext playerContext,
      PlayerPluginBinderBase playerPluginBinder) {
    // Arguments reach the constructor in the order they arrive, so this parameter order must match
    // the constructor's.
    return new PlayerContextWrapper(config, thread, countryHolder, abTestHolder, pluginBinder, devSettings, flavorConfig, playerContext, playerPluginBinder);
  }
}
