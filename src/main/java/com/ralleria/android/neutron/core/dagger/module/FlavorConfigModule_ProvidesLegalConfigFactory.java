/*
 * Supplies a LegalConfig derived from a SettingsConfig, which
 * FlavorConfigModule_ProvideSettingsConfigFactory can in turn derive from the FlavorConfig. The
 * factory only resolves the SettingsConfig and delegates to
 * FlavorConfigModule.providesLegalConfig.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.modulesapi.legalsettings.LegalConfig;
import com.ralleria.android.neutron.modulesapi.settings.SettingsConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorConfigModule_ProvidesLegalConfigFactory implements Factory<LegalConfig> {
  private final FlavorConfigModule module;

  /**
   * Yields the SettingsConfig input. It is not called until get() runs, so building this factory
   * does not build a SettingsConfig.
   */
  private final Provider<SettingsConfig> settingsConfigProvider;

  public FlavorConfigModule_ProvidesLegalConfigFactory(FlavorConfigModule module,
      Provider<SettingsConfig> settingsConfigProvider) {
    this.module = module;
    this.settingsConfigProvider = settingsConfigProvider;
  }

  @Override
  public LegalConfig get() {
    return providesLegalConfig(module, settingsConfigProvider.get());
  }

  public static FlavorConfigModule_ProvidesLegalConfigFactory create(FlavorConfigModule module,
      Provider<SettingsConfig> settingsConfigProvider) {
    return new FlavorConfigModule_ProvidesLegalConfigFactory(module, settingsConfigProvider);
  }

  public static LegalConfig providesLegalConfig(FlavorConfigModule instance,
      SettingsConfig settingsConfig) {
    // A null LegalConfig from the module raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesLegalConfig(settingsConfig));
  }
}
