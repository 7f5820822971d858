/*
 * Wraps the key string from BindableEnhancedSearchViewModel_HiltModules.KeyModule.provide() in a
 * Dagger factory; its single stateless instance sits in a holder class and is created when
 * create() is first called.
 */
package com.sybenia.android.neutron.enhanced.search.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindableEnhancedSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindableEnhancedSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the key module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(BindableEnhancedSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BindableEnhancedSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindableEnhancedSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
