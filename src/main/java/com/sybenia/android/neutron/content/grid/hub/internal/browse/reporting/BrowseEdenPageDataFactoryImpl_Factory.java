/*
 * Builds BrowseEdenPageDataFactoryImpl objects for Dagger from a single provider of a
 * ReferenceHolder for AppConfiguration. get() resolves that provider and passes the holder to
 * newInstance, which calls the constructor.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.browse.reporting;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseEdenPageDataFactoryImpl_Factory implements Factory<BrowseEdenPageDataFactoryImpl> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public BrowseEdenPageDataFactoryImpl_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  @Override
  public BrowseEdenPageDataFactoryImpl get() {
    // Resolves the holder on each call, so every get() produces a separate
    // BrowseEdenPageDataFactoryImpl.
    return newInstance(appConfigurationHolderProvider.get());
  }

  public static BrowseEdenPageDataFactoryImpl_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new BrowseEdenPageDataFactoryImpl_Factory(appConfigurationHolderProvider);
  }

  /**
   * Lets a caller that already has the holder skip the provider and construct the object directly.
   */
  public static BrowseEdenPageDataFactoryImpl newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    return new BrowseEdenPageDataFactoryImpl(appConfigurationHolder);
  }
}
