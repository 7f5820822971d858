/*
 * Supplies the key string declared by DeviceConcurrencyPageViewViewModel_HiltModules.KeyModule as
 * a Dagger Factory. One shared factory instance is handed out by create(), and both get() and
 * provide() return the module's value.
 */
package com.sybenia.android.neutron.deviceconcurrency.integrationapi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceConcurrencyPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceConcurrencyPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // key.
    return Preconditions.checkNotNullFromProvides(DeviceConcurrencyPageViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DeviceConcurrencyPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceConcurrencyPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
