/*
 * Creates AppConfigurationMapper objects for Dagger by passing the PlatformTypeProvider from its
 * provider straight to the mapper's constructor.
 */
package com.zalravio.android.neutron.datasource.remote.mapper;

import com.ralleria.android.neutron.commons.platform.PlatformTypeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigurationMapper_Factory implements Factory<AppConfigurationMapper> {
  private final Provider<PlatformTypeProvider> platformProvider;

  public AppConfigurationMapper_Factory(Provider<PlatformTypeProvider> platformProvider) {
    this.platformProvider = platformProvider;
  }

  @Override
  public AppConfigurationMapper get() {
    return newInstance(platformProvider.get());
  }

  public static AppConfigurationMapper_Factory create(Provider<PlatformTypeProvider> platformProvider) {
    return new AppConfigurationMapper_Factory(platformProvider);
  }

  public static AppConfigurationMapper newInstance(PlatformTypeProvider platformProvider) {
    // Calls the constructor directly with no null check, so each get() yields a distinct mapper.
    return new AppConfigurationMapper(platformProvider);
  }
}
