/*
 * Creates HomeEdenPageDataFactoryImpl from one ReferenceHolder of AppConfiguration. create() wraps
 * the holder's provider, and get() resolves it on each call and passes it to newInstance().
 */
package com.sybenia.android.neutron.home.grownups.commons.reporting;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeEdenPageDataFactoryImpl_Factory implements Factory<HomeEdenPageDataFactoryImpl> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public HomeEdenPageDataFactoryImpl_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  @Override
  public HomeEdenPageDataFactoryImpl get() {
    // Every call constructs a new implementation object. Configuration is shared across them only
    // insofar as the provider hands back the same holder.
    return newInstance(appConfigurationHolderProvider.get());
  }

  public static HomeEdenPageDataFactoryImpl_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new HomeEdenPageDataFactoryImpl_Factory(appConfigurationHolderProvider);
  }

  public static HomeEdenPageDataFactoryImpl newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    return new HomeEdenPageDataFactoryImpl(appConfigurationHolder);
  }
}
