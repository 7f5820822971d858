/*
 * Creates RoadblockVisibilityPolicyProviderImpl instances from a holder of the app configuration
 * and an AuthConfig. The constructor only stores the two providers, and nothing is resolved until
 * get() fetches both and hands them to newInstance.
 */
package com.ralleria.android.neutron.core.roadblock;

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoadblockVisibilityPolicyProviderImpl_Factory implements Factory<RoadblockVisibilityPolicyProviderImpl> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<AuthConfig> authConfigProvider;

  /**
   * Taking providers instead of values delays building the configuration holder and the auth
   * config until an instance is actually requested.
   */
  public RoadblockVisibilityPolicyProviderImpl_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<AuthConfig> authConfigProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.authConfigProvider = authConfigProvider;
  }

  @Override
  public RoadblockVisibilityPolicyProviderImpl get() {
    // Each call constructs a new policy object, so any sharing of one instance has to come from
    // outside this class.
    return newInstance(appConfigurationHolderProvider.get(), authConfigProvider.get());
  }

  public static RoadblockVisibilityPolicyProviderImpl_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<AuthConfig> authConfigProvider) {
    return new RoadblockVisibilityPolicyProviderImpl_Factory(appConfigurationHolderProvider, authConfigProvider);
  }

  public static RoadblockVisibilityPolicyProviderImpl newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder, AuthConfig authConfig) {
    return new RoadblockVisibilityPolicyProviderImpl(appConfigurationHolder, authConfig);
  }
}
