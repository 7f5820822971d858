/*
 * Supplies a CachePolicyConfig by calling provideCachePolicyConfig on a held FlavorConfigModule,
 * using a SettingsConfig resolved from its provider. The cache policy is therefore derived from
 * the settings config, not from FlavorConfig directly.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.modulesapi.settings.CachePolicyConfig;
import com.ralleria.android.neutron.modulesapi.settings.SettingsConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorConfigModule_ProvideCachePolicyConfigFactory implements Factory<CachePolicyConfig> {
  private final FlavorConfigModule module;

  /**
   * Unlike the other FlavorConfigModule factories here, this one takes a SettingsConfig as its
   * input.
   */
  private final Provider<SettingsConfig> settingsConfigProvider;

  public FlavorConfigModule_ProvideCachePolicyConfigFactory(FlavorConfigModule module,
      Provider<SettingsConfig> settingsConfigProvider) {
    this.module = module;
    this.settingsConfigProvider = settingsConfigProvider;
  }

  @Override
  public CachePolicyConfig get() {
    // The settings config is resolved again on every call, and the module method runs each time.
    return provideCachePolicyConfig(module, settingsConfigProvider.get());
  }

  public static FlavorConfigModule_ProvideCachePolicyConfigFactory create(FlavorConfigModule module,
      Provider<SettingsConfig> settingsConfigProvider) {
    return new FlavorConfigModule_ProvideCachePolicyConfigFactory(module, settingsConfigProvider);
  }

  public static CachePolicyConfig provideCachePolicyConfig(FlavorConfigModule instance,
      SettingsConfig settingsConfig) {
    // A null policy from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCachePolicyConfig(settingsConfig));
  }
}
