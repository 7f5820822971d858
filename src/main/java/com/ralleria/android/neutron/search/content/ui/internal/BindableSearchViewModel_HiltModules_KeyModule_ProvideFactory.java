/*
 * Supplies the String returned by BindableSearchViewModel_HiltModules.KeyModule.provide() through
 * a stateless singleton factory; provide() throws via checkNotNullFromProvides when that value is
 * null.
 */
package com.ralleria.android.neutron.search.content.ui.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindableSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BindableSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BindableSearchViewModel_HiltModules.KeyModule.provide());
  }

  // Holder idiom: INSTANCE is created on the first create() call, through class initialization.
  private static final class InstanceHolder {
    private static final BindableSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BindableSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
