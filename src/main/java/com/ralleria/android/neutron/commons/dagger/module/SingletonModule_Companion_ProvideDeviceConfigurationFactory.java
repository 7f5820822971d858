/*
 * Supplies a DeviceConfiguration as a Dagger Factory by handing the Application from appProvider
 * to SingletonModule.Companion.provideDeviceConfiguration. get() resolves the application at call
 * time, and the static helper null-checks the result.
 */
package com.ralleria.android.neutron.commons.dagger.module;

import android.app.Application;

import com.sybenia.shared.android.device.DeviceConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SingletonModule_Companion_ProvideDeviceConfigurationFactory implements Factory<DeviceConfiguration> {
  private final Provider<Application> appProvider;

  public SingletonModule_Companion_ProvideDeviceConfigurationFactory(
      Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public DeviceConfiguration get() {
    // The application is fetched only here, so constructing the factory does not require it.
    return provideDeviceConfiguration(appProvider.get());
  }

  public static SingletonModule_Companion_ProvideDeviceConfigurationFactory create(
      Provider<Application> appProvider) {
    return new SingletonModule_Companion_ProvideDeviceConfigurationFactory(appProvider);
  }

  public static DeviceConfiguration provideDeviceConfiguration(Application app) {
    // A null DeviceConfiguration from the companion method ends in NullPointerException, never an
    // injected null.
    return Preconditions.checkNotNullFromProvides(SingletonModule.Companion.provideDeviceConfiguration(app));
  }
}
