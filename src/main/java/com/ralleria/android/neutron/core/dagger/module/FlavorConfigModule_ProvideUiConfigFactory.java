/*
 * Supplies a FlavorUiConfig by passing a FlavorUiConfigProvider to
 * FlavorConfigModule.provideUiConfig. Unlike most of the FlavorConfigModule factories here, its
 * input is a FlavorUiConfigProvider rather than a FlavorConfig.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.core.FlavorUiConfigProvider;
import com.ralleria.android.neutron.modulesapi.core.FlavorUiConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorConfigModule_ProvideUiConfigFactory implements Factory<FlavorUiConfig> {
  private final FlavorConfigModule module;

  /**
   * Yields the FlavorUiConfigProvider itself. Its get() is called once per FlavorUiConfig request,
   * and the object it returns is what reaches the module.
   */
  private final Provider<FlavorUiConfigProvider> flavorUiConfigProvider;

  public FlavorConfigModule_ProvideUiConfigFactory(FlavorConfigModule module,
      Provider<FlavorUiConfigProvider> flavorUiConfigProvider) {
    this.module = module;
    this.flavorUiConfigProvider = flavorUiConfigProvider;
  }

  @Override
  public FlavorUiConfig get() {
    return provideUiConfig(module, flavorUiConfigProvider.get());
  }

  public static FlavorConfigModule_ProvideUiConfigFactory create(FlavorConfigModule module,
      Provider<FlavorUiConfigProvider> flavorUiConfigProvider) {
    return new FlavorConfigModule_ProvideUiConfigFactory(module, flavorUiConfigProvider);
  }

  public static FlavorUiConfig provideUiConfig(FlavorConfigModule instance,
      FlavorUiConfigProvider flavorUiConfigProvider) {
    // If the module returns null, this throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUiConfig(flavorUiConfigProvider));
  }
}
