/*
 * Supplies NeutronPaginationConfigProvider instances to Dagger, each built from the app
 * configuration holder that the injected provider returns when get() is called.
 */
package com.ralleria.android.neutron.commons;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeutronPaginationConfigProvider_Factory implements Factory<NeutronPaginationConfigProvider> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public NeutronPaginationConfigProvider_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  @Override
  public NeutronPaginationConfigProvider get() {
    // The holder provider is queried on every call, and each call constructs a separate pagination
    // config provider.
    return newInstance(appConfigurationHolderProvider.get());
  }

  public static NeutronPaginationConfigProvider_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new NeutronPaginationConfigProvider_Factory(appConfigurationHolderProvider);
  }

  /**
   * Direct construction path for callers that already hold the configuration holder; no provider
   * lookup takes place.
   */
  public static NeutronPaginationConfigProvider newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    return new NeutronPaginationConfigProvider(appConfigurationHolder);
  }
}
