/*
 * Supplies the String returned by PagesViewModel_HiltModules.KeyModule.provide through one shared,
 * stateless factory, and rejects a null result with a NullPointerException.
 */
package com.sybenia.android.neutron.enhanced.details.pages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PagesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class on the first create call, so INSTANCE is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final PagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
