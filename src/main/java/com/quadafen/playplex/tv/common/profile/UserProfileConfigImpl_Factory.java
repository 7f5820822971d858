/*
 * Builds UserProfileConfigImpl objects for Dagger injection. Each get() call takes a local flag
 * and an application-configuration holder from the two providers, then hands them to newInstance,
 * which calls the constructor. The create method wraps two providers in a factory. newInstance
 * lets a caller that already holds both values skip the providers.
 */
package com.quadafen.playplex.tv.common.profile;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.userprofiles.UserProfileConfig;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileConfigImpl_Factory implements Factory<UserProfileConfigImpl> {
  private final Provider<UserProfileConfig.LocalFlag> localConfigProvider;

  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public UserProfileConfigImpl_Factory(
      Provider<UserProfileConfig.LocalFlag> localConfigProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.localConfigProvider = localConfigProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  @Override
  public UserProfileConfigImpl get() {
    // A new UserProfileConfigImpl is built on every call, and both providers are asked again each
    // time. Whether the arguments are shared objects depends on how those providers are scoped.
    return newInstance(localConfigProvider.get(), appConfigurationHolderProvider.get());
  }

  public static UserProfileConfigImpl_Factory create(
      Provider<UserProfileConfig.LocalFlag> localConfigProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new UserProfileConfigImpl_Factory(localConfigProvider, appConfigurationHolderProvider);
  }

  public static UserProfileConfigImpl newInstance(UserProfileConfig.LocalFlag localConfig,
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    return new UserProfileConfigImpl(localConfig, appConfigurationHolder);
  }
}
