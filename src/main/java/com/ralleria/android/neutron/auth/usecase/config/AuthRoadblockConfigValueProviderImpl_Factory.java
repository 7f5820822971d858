/*
 * Assembles AuthRoadblockConfigValueProviderImpl from four collaborators: a roadblock overrider,
 * the roadblock config, a holder of the app configuration and the local app config. The factory
 * keeps one Provider per collaborator and resolves all four only when get() is called, then passes
 * them to newInstance in the constructor's parameter order.
 */
package com.ralleria.android.neutron.auth.usecase.config;

import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.dev.AuthRoadblockOverrider;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRoadblockConfigValueProviderImpl_Factory implements Factory<AuthRoadblockConfigValueProviderImpl> {
  /**
   * Despite its name, this provider is typed as AuthRoadblockOverrider and fills the constructor's
   * first parameter.
   */
  private final Provider<AuthRoadblockOverrider> neutronDevSettingsProvider;

  private final Provider<AuthRoadblockConfig> authRoadblockConfigProvider;

  /**
   * Injects the ReferenceHolder that wraps AppConfiguration, not an AppConfiguration value, so the
   * built object receives the holder itself.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  public AuthRoadblockConfigValueProviderImpl_Factory(
      Provider<AuthRoadblockOverrider> neutronDevSettingsProvider,
      Provider<AuthRoadblockConfig> authRoadblockConfigProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    this.neutronDevSettingsProvider = neutronDevSettingsProvider;
    this.authRoadblockConfigProvider = authRoadblockConfigProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
  }

  @Override
  public AuthRoadblockConfigValueProviderImpl get() {
    // Java evaluates the arguments left to right, so the overrider is resolved first and the local
    // config last; a provider that throws stops construction before the later ones run.
    return newInstance(neutronDevSettingsProvider.get(), authRoadblockConfigProvider.get(), appConfigurationHolderProvider.get(), appLocalConfigProvider.get());
  }

  public static AuthRoadblockConfigValueProviderImpl_Factory create(
      Provider<AuthRoadblockOverrider> neutronDevSettingsProvider,
      Provider<AuthRoadblockConfig> authRoadblockConfigProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    return new AuthRoadblockConfigValueProviderImpl_Factory(neutronDevSettingsProvider, authRoadblockConfigProvider, appConfigurationHolderProvider, appLocalConfigProvider);
  }

  /**
   * Builds the object directly from already resolved instances, bypassing the Providers; get() is
   * this same call with freshly resolved arguments.
   */
  public static AuthRoadblockConfigValueProviderImpl newInstance(
      AuthRoadblockOverrider neutronDevSettings, AuthRoadblockConfig authRoadblockConfig,
      ReferenceHolder<AppConfiguration> appConfigurationHolder, AppLocalConfig appLocalConfig) {
    return new AuthRoadblockConfigValueProviderImpl(neutronDevSettings, authRoadblockConfig, appConfigurationHolder, appLocalConfig);
  }
}
