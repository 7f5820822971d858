/*
 * Supplies a RootDetectorConfig from the FlavorConfig through
 * FlavorConfigModule.providesRootDetectorConfig. Its output is the input type that
 * FlavorConfigModule_ProvidesIntegrityCheckConfigFactory asks for.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;
import com.ralleria.android.neutron.modulesapi.rootdetector.RootDetectorConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorConfigModule_ProvidesRootDetectorConfigFactory implements Factory<RootDetectorConfig> {
  private final FlavorConfigModule module;

  private final Provider<FlavorConfig> flavorConfigProvider;

  public FlavorConfigModule_ProvidesRootDetectorConfigFactory(FlavorConfigModule module,
      Provider<FlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public RootDetectorConfig get() {
    // Fetches the FlavorConfig on each call and keeps nothing, so two get() calls mean two module
    // invocations.
    return providesRootDetectorConfig(module, flavorConfigProvider.get());
  }

  public static FlavorConfigModule_ProvidesRootDetectorConfigFactory create(FlavorConfigModule module,
      Provider<FlavorConfig> flavorConfigProvider) {
    return new FlavorConfigModule_ProvidesRootDetectorConfigFactory(module, flavorConfigProvider);
  }

  public static RootDetectorConfig providesRootDetectorConfig(FlavorConfigModule instance,
      FlavorConfig flavorConfig) {
    // checkNotNullFromProvides turns a null return into a NullPointerException at this point,
    // before the value can be handed on to a consumer such as the integrity check factory.
    return Preconditions.checkNotNullFromProvides(instance.providesRootDetectorConfig(flavorConfig));
  }
}
