/*
 * Supplies the SettingsConfig derived from the FlavorConfig through
 * FlavorConfigModule.provideSettingsConfig. FlavorConfigModule_ProvidesLegalConfigFactory takes a
 * Provider<SettingsConfig>, so a factory like this one can feed that step.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;
import com.ralleria.android.neutron.modulesapi.settings.SettingsConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorConfigModule_ProvideSettingsConfigFactory implements Factory<SettingsConfig> {
  private final FlavorConfigModule module;

  private final Provider<FlavorConfig> flavorConfigProvider;

  public FlavorConfigModule_ProvideSettingsConfigFactory(FlavorConfigModule module,
      Provider<FlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public SettingsConfig get() {
    // The FlavorConfig is resolved on every get(), not once at construction.
    return provideSettingsConfig(module, flavorConfigProvider.get());
  }

  public static FlavorConfigModule_ProvideSettingsConfigFactory create(FlavorConfigModule module,
      Provider<FlavorConfig> flavorConfigProvider) {
    return new FlavorConfigModule_ProvideSettingsConfigFactory(module, flavorConfigProvider);
  }

  public static SettingsConfig provideSettingsConfig(FlavorConfigModule instance,
      FlavorConfig flavorConfig) {
    // A null SettingsConfig from the module makes checkNotNullFromProvides throw a
    // NullPointerException, so a missing config fails at this call.
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsConfig(flavorConfig));
  }
}
