/*
 * Supplies a CmpConfig by handing the FlavorConfig from flavorConfigProvider to
 * FlavorConfigModule.provideGdprConfig, and rejects a null result. No instance is cached, so each
 * get() resolves the FlavorConfig and calls the module again.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;
import com.ralleria.android.neutron.modulesapi.reportingmanagement.onetrust.CmpConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorConfigModule_ProvideGdprConfigFactory implements Factory<CmpConfig> {
  private final FlavorConfigModule module;

  private final Provider<FlavorConfig> flavorConfigProvider;

  public FlavorConfigModule_ProvideGdprConfigFactory(FlavorConfigModule module,
      Provider<FlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public CmpConfig get() {
    // The dependency is fetched at call time, not in the constructor, so the provider is not
    // touched until a CmpConfig is first requested.
    return provideGdprConfig(module, flavorConfigProvider.get());
  }

  public static FlavorConfigModule_ProvideGdprConfigFactory create(FlavorConfigModule module,
      Provider<FlavorConfig> flavorConfigProvider) {
    return new FlavorConfigModule_ProvideGdprConfigFactory(module, flavorConfigProvider);
  }

  public static CmpConfig provideGdprConfig(FlavorConfigModule instance,
      FlavorConfig flavorConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideGdprConfig(flavorConfig));
  }
}
