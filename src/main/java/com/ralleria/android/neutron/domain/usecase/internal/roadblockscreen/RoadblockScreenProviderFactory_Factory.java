/*
 * Builds RoadblockScreenProviderFactory instances for Dagger from three inputs: an app
 * configuration holder, a StaticEndpointRepository and a RoadblockScreenConfig. create stores the
 * three providers once, and each get call pulls a value from every provider and passes them to
 * newInstance. newInstance lets a caller that already holds the three objects build the result
 * without providers. Apart from the provider references, which are fixed at construction, the
 * factory keeps no state.
 */
package com.ralleria.android.neutron.domain.usecase.internal.roadblockscreen;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.roadblock.RoadblockScreenConfig;
import com.quadafen.playplex.domain.StaticEndpointRepository;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoadblockScreenProviderFactory_Factory implements Factory<RoadblockScreenProviderFactory> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<StaticEndpointRepository> repositoryProvider;

  private final Provider<RoadblockScreenConfig> roadblockScreenConfigProvider;

  public RoadblockScreenProviderFactory_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<StaticEndpointRepository> repositoryProvider,
      Provider<RoadblockScreenConfig> roadblockScreenConfigProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.repositoryProvider = repositoryProvider;
    this.roadblockScreenConfigProvider = roadblockScreenConfigProvider;
  }

  @Override
  public RoadblockScreenProviderFactory get() {
    // The providers are queried in the order configuration holder, repository, config on every
    // call. Nothing is cached here, so any reuse of instances depends on how the providers
    // themselves are bound.
    return newInstance(appConfigurationHolderProvider.get(), repositoryProvider.get(), roadblockScreenConfigProvider.get());
  }

  public static RoadblockScreenProviderFactory_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<StaticEndpointRepository> repositoryProvider,
      Provider<RoadblockScreenConfig> roadblockScreenConfigProvider) {
    return new RoadblockScreenProviderFactory_Factory(appConfigurationHolderProvider, repositoryProvider, roadblockScreenConfigProvider);
  }

  public static RoadblockScreenProviderFactory newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder,
      StaticEndpointRepository repository, RoadblockScreenConfig roadblockScreenConfig) {
    return new RoadblockScreenProviderFactory(appConfigurationHolder, repository, roadblockScreenConfig);
  }
}
