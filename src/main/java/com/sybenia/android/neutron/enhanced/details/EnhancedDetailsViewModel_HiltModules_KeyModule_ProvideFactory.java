/*
 * Wraps EnhancedDetailsViewModel_HiltModules.KeyModule.provide as a Dagger Factory of String; get
 * and the static provide return the same key, and create reuses one instance that is built lazily.
 */
package com.sybenia.android.neutron.enhanced.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnhancedDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnhancedDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws instead of returning null if the module yields no key.
    return Preconditions.checkNotNullFromProvides(EnhancedDetailsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder-class initialization builds INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final EnhancedDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnhancedDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
