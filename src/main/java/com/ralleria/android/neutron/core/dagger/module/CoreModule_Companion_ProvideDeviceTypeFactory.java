/*
 * Resolves a DeviceTypeResolver for the Application. get() pulls the Application from its provider
 * and passes it to CoreModule's Companion, and the static provideDeviceType rejects a null result
 * with a NullPointerException.
 */
package com.ralleria.android.neutron.core.dagger.module;

import android.app.Application;

import com.sybenia.shared.android.device.type.DeviceTypeResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvideDeviceTypeFactory implements Factory<DeviceTypeResolver> {
  private final Provider<Application> appProvider;

  public CoreModule_Companion_ProvideDeviceTypeFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public DeviceTypeResolver get() {
    // No resolver is cached here; each get() asks the companion again with the current
    // Application.
    return provideDeviceType(appProvider.get());
  }

  public static CoreModule_Companion_ProvideDeviceTypeFactory create(
      Provider<Application> appProvider) {
    return new CoreModule_Companion_ProvideDeviceTypeFactory(appProvider);
  }

  public static DeviceTypeResolver provideDeviceType(Application app) {
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideDeviceType(app));
  }
}
