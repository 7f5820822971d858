/*
 * Produces CountdownProvider instances from a single provider of a ReferenceHolder over
 * AppConfiguration. get() resolves that holder and passes it to newInstance, which calls the
 * constructor, while create() only wraps a given provider.
 */
package com.ralleria.android.neutron.player.internal.upnext;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountdownProvider_Factory implements Factory<CountdownProvider> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public CountdownProvider_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  @Override
  public CountdownProvider get() {
    // The holder is fetched on each call, so two get() calls receive the same holder or different
    // ones depending on the provider's binding.
    return newInstance(appConfigurationHolderProvider.get());
  }

  public static CountdownProvider_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new CountdownProvider_Factory(appConfigurationHolderProvider);
  }

  public static CountdownProvider newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    return new CountdownProvider(appConfigurationHolder);
  }
}
