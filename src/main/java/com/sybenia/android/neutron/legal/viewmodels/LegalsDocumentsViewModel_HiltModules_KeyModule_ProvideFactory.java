/*
 * Supplies a String through Dagger's Factory interface: get() and the static provide() both return
 * LegalsDocumentsViewModel_HiltModules.KeyModule.provide(), and
 * Preconditions.checkNotNullFromProvides throws if that value is null.
 */
package com.sybenia.android.neutron.legal.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegalsDocumentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LegalsDocumentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LegalsDocumentsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on its first access, so the one shared instance is built on
   * the first create() call and every later call reuses it.
   */
  private static final class InstanceHolder {
    private static final LegalsDocumentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegalsDocumentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
