/*
 * Exposes the String key from EnhancedLiveTvViewModel_HiltModules.KeyModule.provide through one
 * shared factory instance. A null result from the module throws in checkNotNullFromProvides.
 */
package com.sybenia.android.neutron.enhanced.live.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnhancedLiveTvViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnhancedLiveTvViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance, created lazily when the holder class first loads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EnhancedLiveTvViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EnhancedLiveTvViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnhancedLiveTvViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
