/*
 * Supplies an IntegrityCheckConfig built from a RootDetectorConfig rather than directly from the
 * FlavorConfig. FlavorConfigModule_ProvidesRootDetectorConfigFactory derives a RootDetectorConfig
 * from the FlavorConfig. With that factory behind rootDetectorConfigProvider, data flows from
 * FlavorConfig to RootDetectorConfig to IntegrityCheckConfig.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.modulesapi.rootdetector.IntegrityCheckConfig;
import com.ralleria.android.neutron.modulesapi.rootdetector.RootDetectorConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorConfigModule_ProvidesIntegrityCheckConfigFactory implements Factory<IntegrityCheckConfig> {
  private final FlavorConfigModule module;

  private final Provider<RootDetectorConfig> rootDetectorConfigProvider;

  public FlavorConfigModule_ProvidesIntegrityCheckConfigFactory(FlavorConfigModule module,
      Provider<RootDetectorConfig> rootDetectorConfigProvider) {
    this.module = module;
    this.rootDetectorConfigProvider = rootDetectorConfigProvider;
  }

  @Override
  public IntegrityCheckConfig get() {
    // If the provider is FlavorConfigModule_ProvidesRootDetectorConfigFactory, its own non-null
    // check runs first, so a null from either module method stops the chain with a
    // NullPointerException.
    return providesIntegrityCheckConfig(module, rootDetectorConfigProvider.get());
  }

  public static FlavorConfigModule_ProvidesIntegrityCheckConfigFactory create(
      FlavorConfigModule module, Provider<RootDetectorConfig> rootDetectorConfigProvider) {
    return new FlavorConfigModule_ProvidesIntegrityCheckConfigFactory(module, rootDetectorConfigProvider);
  }

  public static IntegrityCheckConfig providesIntegrityCheckConfig(FlavorConfigModule instance,
      RootDetectorConfig rootDetectorConfig) {
    return Preconditions.checkNotNullFromProvides(instance.providesIntegrityCheckConfig(rootDetectorConfig));
  }
}
