/*
 * Supplies a BentoConfig by calling provideBentoConfig on a held FlavorConfigModule instance,
 * using a FlavorConfig resolved from its provider.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.modulesapi.bento.BentoConfig;
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorConfigModule_ProvideBentoConfigFactory implements Factory<BentoConfig> {
  /**
   * Stored as a direct reference, not a provider, because the module method is an instance method
   * and needs this object to call it on.
   */
  private final FlavorConfigModule module;

  private final Provider<FlavorConfig> flavorConfigProvider;

  public FlavorConfigModule_ProvideBentoConfigFactory(FlavorConfigModule module,
      Provider<FlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public BentoConfig get() {
    // The flavor config is resolved on each call, and no BentoConfig is kept between calls.
    return provideBentoConfig(module, flavorConfigProvider.get());
  }

  public static FlavorConfigModule_ProvideBentoConfigFactory create(FlavorConfigModule module,
      Provider<FlavorConfig> flavorConfigProvider) {
    return new FlavorConfigModule_ProvideBentoConfigFactory(module, flavorConfigProvider);
  }

  public static BentoConfig provideBentoConfig(FlavorConfigModule instance,
      FlavorConfig flavorConfig) {
    // A null config from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideBentoConfig(flavorConfig));
  }
}
