/*
 * Dagger factory for ContentGridHubEdenPageDataFactoryImpl. It keeps one provider of a
 * ReferenceHolder for AppConfiguration, and each get() reads that provider and passes the holder
 * to newInstance, which calls the constructor.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.gridhub.reporting;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentGridHubEdenPageDataFactoryImpl_Factory implements Factory<ContentGridHubEdenPageDataFactoryImpl> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public ContentGridHubEdenPageDataFactoryImpl_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  @Override
  public ContentGridHubEdenPageDataFactoryImpl get() {
    // The provider is read on each call rather than at construction, so each get() builds a new
    // ContentGridHubEdenPageDataFactoryImpl around whatever holder the provider returns at that
    // moment.
    return newInstance(appConfigurationHolderProvider.get());
  }

  public static ContentGridHubEdenPageDataFactoryImpl_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new ContentGridHubEdenPageDataFactoryImpl_Factory(appConfigurationHolderProvider);
  }

  public static ContentGridHubEdenPageDataFactoryImpl newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    return new ContentGridHubEdenPageDataFactoryImpl(appConfigurationHolder);
  }
}
