/*
 * Exposes the string key from EnhancedSearchPageViewViewModel_HiltModules.KeyModule.provide() as a
 * Dagger factory and checks that it is non-null; one stateless factory instance is shared through
 * a lazily loaded holder class.
 */
package com.sybenia.android.neutron.enhanced.search.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnhancedSearchPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnhancedSearchPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the key module returns null.
    return Preconditions.checkNotNullFromProvides(EnhancedSearchPageViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EnhancedSearchPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnhancedSearchPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
