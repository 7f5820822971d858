/*
 * Supplies the String key from ChangePasswordPageViewViewModel_HiltModules.KeyModule. get()
 * delegates to provide(), which raises NullPointerException if the module yields a null key.
 */
package com.sybenia.android.neutron.account.changepassword.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePasswordPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangePasswordPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangePasswordPageViewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded on the first create() call, this holder builds INSTANCE once, so every create() returns
   * the same factory.
   */
  private static final class InstanceHolder {
    private static final ChangePasswordPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePasswordPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
