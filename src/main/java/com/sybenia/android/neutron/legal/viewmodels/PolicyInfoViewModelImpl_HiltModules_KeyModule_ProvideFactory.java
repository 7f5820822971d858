/*
 * Supplies a String through Dagger's Factory interface: get() and the static provide() both return
 * PolicyInfoViewModelImpl_HiltModules.KeyModule.provide(), and
 * Preconditions.checkNotNullFromProvides throws if that value is null.
 */
package com.sybenia.android.neutron.legal.viewmodels;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PolicyInfoViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PolicyInfoViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PolicyInfoViewModelImpl_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on its first access, so the one shared instance is built on
   * the first create() call and every later call reuses it.
   */
  private static final class InstanceHolder {
    private static final PolicyInfoViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new PolicyInfoViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
