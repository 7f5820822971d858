/*
 * Exposes the String key from BindableEnhancedLiveTvViewModel_HiltModules.KeyModule.provide
 * through one shared factory instance. A null from the module throws in checkNotNullFromProvides.
 */
package com.sybenia.android.neutron.enhanced.live.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindableEnhancedLiveTvViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindableEnhancedLiveTvViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance, created lazily by the holder class on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BindableEnhancedLiveTvViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BindableEnhancedLiveTvViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindableEnhancedLiveTvViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
