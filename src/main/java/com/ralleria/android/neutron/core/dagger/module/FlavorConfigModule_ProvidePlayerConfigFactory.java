/*
 * Builds a PlayerFlavorConfig from the FlavorConfig by delegating to
 * FlavorConfigModule.providePlayerConfig. The factory holds only the module and the FlavorConfig
 * provider and keeps no result between calls.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;
import com.ralleria.android.neutron.modulesapi.player.PlayerFlavorConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorConfigModule_ProvidePlayerConfigFactory implements Factory<PlayerFlavorConfig> {
  private final FlavorConfigModule module;

  private final Provider<FlavorConfig> flavorConfigProvider;

  public FlavorConfigModule_ProvidePlayerConfigFactory(FlavorConfigModule module,
      Provider<FlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public PlayerFlavorConfig get() {
    // Each call fetches a FlavorConfig from the provider and invokes the module anew, so whether
    // callers share one PlayerFlavorConfig depends on what the module and the provider return.
    return providePlayerConfig(module, flavorConfigProvider.get());
  }

  public static FlavorConfigModule_ProvidePlayerConfigFactory create(
      FlavorConfigModule module, Provider<FlavorConfig> flavorConfigProvider) {
    return new FlavorConfigModule_ProvidePlayerConfigFactory(module, flavorConfigProvider);
  }

  public static PlayerFlavorConfig providePlayerConfig(FlavorConfigModule instance,
      FlavorConfig flavorConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providePlayerConfig(flavorConfig));
  }
}
