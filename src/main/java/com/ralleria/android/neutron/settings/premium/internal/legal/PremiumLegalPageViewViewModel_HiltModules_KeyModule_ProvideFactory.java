/*
 * Offers Dagger the String from PremiumLegalPageViewViewModel_HiltModules.KeyModule.provide
 * through one lazily created factory instance.
 */
package com.ralleria.android.neutron.settings.premium.internal.legal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumLegalPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PremiumLegalPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module raises NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(PremiumLegalPageViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes the holder class at most once, when create first reads it, even across
     * threads.
     */
    private static final PremiumLegalPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumLegalPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
