/*
 * Provides HomeScreenRefProvider objects from a single ReferenceHolder of AppConfiguration,
 * obtained lazily through a Provider. get fetches the holder and hands it to newInstance, the only
 * place that calls the constructor.
 */
package com.ralleria.android.neutron.commons.reporting;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeScreenRefProvider_Factory implements Factory<HomeScreenRefProvider> {
  /**
   * Keeps a provider of the holder, not of AppConfiguration itself, so the built object receives
   * the holder rather than a configuration value read here.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigHolderProvider;

  public HomeScreenRefProvider_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigHolderProvider) {
    this.appConfigHolderProvider = appConfigHolderProvider;
  }

  @Override
  public HomeScreenRefProvider get() {
    return newInstance(appConfigHolderProvider.get());
  }

  public static HomeScreenRefProvider_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigHolderProvider) {
    return new HomeScreenRefProvider_Factory(appConfigHolderProvider);
  }

  public static HomeScreenRefProvider newInstance(
      ReferenceHolder<AppConfiguration> appConfigHolder) {
    return new HomeScreenRefProvider(appConfigHolder);
  }
}
