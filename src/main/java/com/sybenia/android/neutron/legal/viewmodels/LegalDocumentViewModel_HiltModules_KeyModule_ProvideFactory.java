/*
 * Supplies a String through Dagger's Factory interface: get() and the static provide() both return
 * LegalDocumentViewModel_HiltModules.KeyModule.provide(), and
 * Preconditions.checkNotNullFromProvides throws if that value is null.
 */
package com.sybenia.android.neutron.legal.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegalDocumentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LegalDocumentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LegalDocumentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on its first access, so the one shared instance is built on
   * the first create() call and reused afterwards.
   */
  private static final class InstanceHolder {
    private static final LegalDocumentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegalDocumentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
