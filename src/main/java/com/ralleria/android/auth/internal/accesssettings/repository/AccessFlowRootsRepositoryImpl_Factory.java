/*
 * Supplies AccessFlowRootsRepositoryImpl instances built from an access settings repository and
 * the internal auth configuration. create() wraps the two providers in a factory, get() resolves
 * both and delegates to newInstance, and newInstance is the one place that calls the constructor.
 * Adding a constructor parameter therefore needs a new field, an extra argument in both the
 * factory constructor and create(), and a matching get() call.
 */
package com.ralleria.android.auth.internal.accesssettings.repository;

import com.ralleria.android.auth.internal.initialization.boundary.AuthSuiteInternalConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessFlowRootsRepositoryImpl_Factory implements Factory<AccessFlowRootsRepositoryImpl> {
  private final Provider<AccessSettingsRepository> settingsRepositoryProvider;

  private final Provider<AuthSuiteInternalConfiguration> configurationProvider;

  public AccessFlowRootsRepositoryImpl_Factory(
      Provider<AccessSettingsRepository> settingsRepositoryProvider,
      Provider<AuthSuiteInternalConfiguration> configurationProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public AccessFlowRootsRepositoryImpl get() {
    // The settings repository goes first and the configuration second, matching the constructor's
    // parameter order. No value is kept between calls.
    return newInstance(settingsRepositoryProvider.get(), configurationProvider.get());
  }

  public static AccessFlowRootsRepositoryImpl_Factory create(
      Provider<AccessSettingsRepository> settingsRepositoryProvider,
      Provider<AuthSuiteInternalConfiguration> configurationProvider) {
    return new AccessFlowRootsRepositoryImpl_Factory(settingsRepositoryProvider, configurationProvider);
  }

  public static AccessFlowRootsRepositoryImpl newInstance(AccessSettingsRepository settingsRepository,
      AuthSuiteInternalConfiguration configuration) {
    return new AccessFlowRootsRepositoryImpl(settingsRepository, configuration);
  }
}
