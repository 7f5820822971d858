/*
 * Dagger factory for the String key from SunsetViewModel_HiltModules.KeyModule. create returns one
 * shared instance from a lazily loaded holder, and get delegates to provide.
 */
package com.sybenia.android.neutron.sunset;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SunsetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SunsetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null, so a caller never receives a null key.
    return Preconditions.checkNotNullFromProvides(SunsetViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SunsetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SunsetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
