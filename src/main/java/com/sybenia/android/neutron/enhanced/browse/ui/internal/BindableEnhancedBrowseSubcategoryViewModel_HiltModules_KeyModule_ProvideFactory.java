/*
 * Exposes the String key from the KeyModule of
 * BindableEnhancedBrowseSubcategoryViewModel_HiltModules as a Dagger Factory; get delegates to the
 * static provide, and create returns one shared instance that holds no state.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BindableEnhancedBrowseSubcategoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindableEnhancedBrowseSubcategoryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module returns null, checkNotNullFromProvides throws instead of passing the null on,
    // so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(BindableEnhancedBrowseSubcategoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BindableEnhancedBrowseSubcategoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindableEnhancedBrowseSubcategoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
