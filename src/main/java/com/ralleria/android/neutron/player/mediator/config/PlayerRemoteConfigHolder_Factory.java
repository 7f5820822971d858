/*
 * Supplies PlayerRemoteConfigHolder objects to Dagger. It keeps the single provider of the shared
 * AppConfiguration reference holder, and on each get() it resolves that provider and builds a new
 * holder through newInstance.
 */
package com.ralleria.android.neutron.player.mediator.config;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerRemoteConfigHolder_Factory implements Factory<PlayerRemoteConfigHolder> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public PlayerRemoteConfigHolder_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  @Override
  public PlayerRemoteConfigHolder get() {
    // The provider is resolved at call time, so every holder built here gets whatever
    // ReferenceHolder the provider returns then.
    return newInstance(appConfigurationHolderProvider.get());
  }

  public static PlayerRemoteConfigHolder_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new PlayerRemoteConfigHolder_Factory(appConfigurationHolderProvider);
  }

  /**
   * Lets callers build the holder from a reference holder they already have, without going through
   * a provider.
   */
  public static PlayerRemoteConfigHolder newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    return new PlayerRemoteConfigHolder(appConfigurationHolder);
  }
}
