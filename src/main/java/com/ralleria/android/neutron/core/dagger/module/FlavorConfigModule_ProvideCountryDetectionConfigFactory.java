/*
 * Supplies a CountryDetectionConfig by calling provideCountryDetectionConfig on a held
 * FlavorConfigModule instance, using a FlavorConfig resolved from its provider.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;
import com.ralleria.android.neutron.modulesapi.domain.CountryDetectionConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorConfigModule_ProvideCountryDetectionConfigFactory implements Factory<CountryDetectionConfig> {
  /**
   * The module reference is set once in the constructor and shared by all get() calls.
   */
  private final FlavorConfigModule module;

  private final Provider<FlavorConfig> flavorConfigProvider;

  public FlavorConfigModule_ProvideCountryDetectionConfigFactory(FlavorConfigModule module,
      Provider<FlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public CountryDetectionConfig get() {
    // Only the FlavorConfig is looked up on each call, and the module method runs every time
    // because nothing is cached.
    return provideCountryDetectionConfig(module, flavorConfigProvider.get());
  }

  public static FlavorConfigModule_ProvideCountryDetectionConfigFactory create(
      FlavorConfigModule module, Provider<FlavorConfig> flavorConfigProvider) {
    return new FlavorConfigModule_ProvideCountryDetectionConfigFactory(module, flavorConfigProvider);
  }

  public static CountryDetectionConfig provideCountryDetectionConfig(FlavorConfigModule instance,
      FlavorConfig flavorConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a null
    // config never reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideCountryDetectionConfig(flavorConfig));
  }
}
