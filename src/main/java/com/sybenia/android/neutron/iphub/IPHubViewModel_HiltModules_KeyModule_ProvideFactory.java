/*
 * Supplies the String returned by IPHubViewModel_HiltModules.KeyModule.provide through one shared
 * factory instance, and throws instead of returning a null key.
 */
package com.sybenia.android.neutron.iphub;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IPHubViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IPHubViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(IPHubViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created when create first touches this holder class, and the JVM runs that
   * initialization only once.
   */
  private static final class InstanceHolder {
    private static final IPHubViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IPHubViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
