/*
 * Produces a ReportingConfig by reading the FlavorConfig from its provider and passing it to
 * FlavorConfigModule.provideReportingConfig, with a non-null check on the result.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;
import com.ralleria.android.neutron.modulesapi.reporting.ReportingConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlavorConfigModule_ProvideReportingConfigFactory implements Factory<ReportingConfig> {
  /**
   * Supplies the provideReportingConfig implementation, and get() cannot run without it because
   * every call goes through it.
   */
  private final FlavorConfigModule module;

  private final Provider<FlavorConfig> flavorConfigProvider;

  public FlavorConfigModule_ProvideReportingConfigFactory(FlavorConfigModule module,
      Provider<FlavorConfig> flavorConfigProvider) {
    this.module = module;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public ReportingConfig get() {
    return provideReportingConfig(module, flavorConfigProvider.get());
  }

  public static FlavorConfigModule_ProvideReportingConfigFactory create(FlavorConfigModule module,
      Provider<FlavorConfig> flavorConfigProvider) {
    return new FlavorConfigModule_ProvideReportingConfigFactory(module, flavorConfigProvider);
  }

  /**
   * Usable without a factory: given the module and an already resolved FlavorConfig, it returns
   * the checked ReportingConfig directly.
   */
  public static ReportingConfig provideReportingConfig(FlavorConfigModule instance,
      FlavorConfig flavorConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideReportingConfig(flavorConfig));
  }
}
