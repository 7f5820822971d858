/*
 * Supplies the String key from ChangeEmailPageViewViewModel_HiltModules.KeyModule. get() simply
 * calls provide(), which throws NullPointerException if that key comes back null.
 */
package com.sybenia.android.neutron.account.changeemail.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangeEmailPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangeEmailPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangeEmailPageViewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so every caller shares the
   * single INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ChangeEmailPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeEmailPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
