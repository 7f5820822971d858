/*
 * Supplies FeatureFlagManager objects by combining four dependencies: local app config, the use
 * case that reads app configuration, the flavor config and a SharedPreferences store. The factory
 * only keeps Provider handles, so nothing is resolved while it is being wired. Resolution happens
 * in get, which queries each provider in constructor-argument order and sends the results through
 * newInstance. create and the public constructor build the same factory, so either one can be used
 * to wire it.
 */
package com.ralleria.android.neutron.commons.featureflags;

import android.content.SharedPreferences;

import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagManager_Factory implements Factory<FeatureFlagManager> {
  private final Provider<AppLocalConfig> appLocalConfigProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<FlavorConfig> flavorConfigProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public FeatureFlagManager_Factory(Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<FlavorConfig> flavorConfigProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.appLocalConfigProvider = appLocalConfigProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.flavorConfigProvider = flavorConfigProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  /**
   * Every call fetches all four dependencies afresh and builds a new FeatureFlagManager; any reuse
   * has to come from scoping outside this class.
   */
  @Override
  public FeatureFlagManager get() {
    return newInstance(appLocalConfigProvider.get(), getAppConfigurationUseCaseProvider.get(), flavorConfigProvider.get(), sharedPreferencesProvider.get());
  }

  public static FeatureFlagManager_Factory create(
      Provider<AppLocalConfig> appLocalConfigProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<FlavorConfig> flavorConfigProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new FeatureFlagManager_Factory(appLocalConfigProvider, getAppConfigurationUseCaseProvider, flavorConfigProvider, sharedPreferencesProvider);
  }

  /**
   * Lets code that already holds the four dependencies build a manager without any providers.
   */
  public static FeatureFlagManager newInstance(AppLocalConfig appLocalConfig,
      GetAppConfigurationUseCase getAppConfigurationUseCase, FlavorConfig flavorConfig,
      SharedPreferences sharedPreferences) {
    return new FeatureFlagManager(appLocalConfig, getAppConfigurationUseCase, flavorConfig, sharedPreferences);
  }
}
