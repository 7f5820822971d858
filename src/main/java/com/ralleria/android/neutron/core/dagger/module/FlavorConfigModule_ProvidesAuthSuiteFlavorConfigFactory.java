/*
 * Supplies an AuthConfig by resolving the FlavorConfig and calling
 * FlavorConfigModule.providesAuthSuiteFlavorConfig, so the AuthConfig is derived from whichever
 * FlavorConfig the provider yields.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig;
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorConfigModule_ProvidesAuthSuiteFlavorConfigFactory implements Factory<AuthConfig> {
  private final FlavorConfigModule module;

  private final Provider<FlavorConfig> flavorConfigProvider;

  public FlavorConfigModule_ProvidesAuthSuiteFlavorConfigFactory(FlavorConfigModule module,
      Provider<FlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public AuthConfig get() {
    // The provider is consulted on every call. If it hands out fresh FlavorConfig instances, each
    // AuthConfig may be built from a different one.
    return providesAuthSuiteFlavorConfig(module, flavorConfigProvider.get());
  }

  public static FlavorConfigModule_ProvidesAuthSuiteFlavorConfigFactory create(
      FlavorConfigModule module, Provider<FlavorConfig> flavorConfigProvider) {
    return new FlavorConfigModule_ProvidesAuthSuiteFlavorConfigFactory(module, flavorConfigProvider);
  }

  public static AuthConfig providesAuthSuiteFlavorConfig(FlavorConfigModule instance,
      FlavorConfig flavorConfig) {
    // Throws a NullPointerException if the module returns null for this FlavorConfig.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthSuiteFlavorConfig(flavorConfig));
  }
}
