/*
 * Supplies a SplashConfig by resolving the FlavorConfig and handing it to
 * FlavorConfigModule.provideSplashConfig. create() and the constructor are equivalent ways to
 * build the factory, and the static provideSplashConfig does the same work for callers that
 * already hold the module and a FlavorConfig.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;
import com.ralleria.android.neutron.modulesapi.splash.SplashConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorConfigModule_ProvideSplashConfigFactory implements Factory<SplashConfig> {
  private final FlavorConfigModule module;

  private final Provider<FlavorConfig> flavorConfigProvider;

  public FlavorConfigModule_ProvideSplashConfigFactory(FlavorConfigModule module,
      Provider<FlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public SplashConfig get() {
    // Nothing is cached here, so a second get() calls both the provider and the module again.
    return provideSplashConfig(module, flavorConfigProvider.get());
  }

  public static FlavorConfigModule_ProvideSplashConfigFactory create(FlavorConfigModule module,
      Provider<FlavorConfig> flavorConfigProvider) {
    return new FlavorConfigModule_ProvideSplashConfigFactory(module, flavorConfigProvider);
  }

  public static SplashConfig provideSplashConfig(FlavorConfigModule instance,
      FlavorConfig flavorConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideSplashConfig(flavorConfig));
  }
}
