/*
 * Supplies the NetworkRegion by reading a FlavorConfig from its provider and passing it to
 * CoreModule.Companion.provideNetworkRegion. It fails with a NullPointerException if that call
 * returns null.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.zalravio.config.NetworkRegion;
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvideNetworkRegionFactory implements Factory<NetworkRegion> {
  private final Provider<FlavorConfig> flavorConfigProvider;

  public CoreModule_Companion_ProvideNetworkRegionFactory(
      Provider<FlavorConfig> flavorConfigProvider) {
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public NetworkRegion get() {
    // The flavor config is fetched again on every call, and the region is recomputed each time
    // because the factory keeps no result.
    return provideNetworkRegion(flavorConfigProvider.get());
  }

  public static CoreModule_Companion_ProvideNetworkRegionFactory create(
      Provider<FlavorConfig> flavorConfigProvider) {
    return new CoreModule_Companion_ProvideNetworkRegionFactory(flavorConfigProvider);
  }

  public static NetworkRegion provideNetworkRegion(FlavorConfig flavorConfig) {
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideNetworkRegion(flavorConfig));
  }
}
