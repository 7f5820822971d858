/*
 * Produces GamesHubPageDataFactory objects for Dagger's Factory contract from a ReferenceHolder of
 * AppConfiguration supplied by one Provider.
 */
package com.ralleria.android.neutron.games.hub.internal.reporting;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GamesHubPageDataFactory_Factory implements Factory<GamesHubPageDataFactory> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public GamesHubPageDataFactory_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  /**
   * Passes the holder itself rather than an AppConfiguration taken out of it. Each call builds a
   * new GamesHubPageDataFactory around whatever holder the provider returns.
   */
  @Override
  public GamesHubPageDataFactory get() {
    return newInstance(appConfigurationHolderProvider.get());
  }

  /**
   * Is equivalent to the public constructor.
   */
  public static GamesHubPageDataFactory_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new GamesHubPageDataFactory_Factory(appConfigurationHolderProvider);
  }

  public static GamesHubPageDataFactory newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    return new GamesHubPageDataFactory(appConfigurationHolder);
  }
}
