/*
 * Hands out, as a Dagger Factory, the String returned by
 * ResetPasswordPageViewViewModel_HiltModules.KeyModule.provide(), and fails with a
 * NullPointerException if that value is null.
 */
package com.ralleria.android.neutron.account.resetpassword.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ResetPasswordPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResetPasswordPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // One instance serves every create() call. It is built when InstanceHolder is first
    // initialized and holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ResetPasswordPageViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ResetPasswordPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResetPasswordPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
