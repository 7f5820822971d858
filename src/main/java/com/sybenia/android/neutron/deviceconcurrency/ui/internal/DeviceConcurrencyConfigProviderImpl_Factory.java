/*
 * Dagger factory that builds a DeviceConcurrencyConfigProviderImpl from two injected providers,
 * one for the app-configuration holder and one for DevSettings. Each get() pulls one value from
 * each provider and passes them to newInstance, which calls the constructor. create() wires the
 * two providers into a new factory, and newInstance lets callers that already hold both values
 * skip the providers.
 */
package com.sybenia.android.neutron.deviceconcurrency.ui.internal;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.configuration.model.AppConfiguration;
import com.quadafen.playplex.settings.dev.DevSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceConcurrencyConfigProviderImpl_Factory implements Factory<DeviceConcurrencyConfigProviderImpl> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<DevSettings> devSettingsProvider;

  public DeviceConcurrencyConfigProviderImpl_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<DevSettings> devSettingsProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.devSettingsProvider = devSettingsProvider;
  }

  @Override
  public DeviceConcurrencyConfigProviderImpl get() {
    // Both providers are queried again on every get() and nothing is cached here, so whether
    // instances are shared depends only on the providers themselves.
    return newInstance(appConfigurationHolderProvider.get(), devSettingsProvider.get());
  }

  public static DeviceConcurrencyConfigProviderImpl_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<DevSettings> devSettingsProvider) {
    return new DeviceConcurrencyConfigProviderImpl_Factory(appConfigurationHolderProvider, devSettingsProvider);
  }

  public static DeviceConcurrencyConfigProviderImpl newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder, DevSettings devSettings) {
    return new DeviceConcurrencyConfigProviderImpl(appConfigurationHolder, devSettings);
  }
}
