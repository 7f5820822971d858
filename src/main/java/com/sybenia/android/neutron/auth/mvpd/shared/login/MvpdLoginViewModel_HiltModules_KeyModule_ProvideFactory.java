/*
 * Supplies a String key from MvpdLoginViewModel_HiltModules.KeyModule.provide() and null-checks
 * it. create() returns one shared instance held in a nested class, which the JVM initialises only
 * on first access to InstanceHolder.
 */
package com.sybenia.android.neutron.auth.mvpd.shared.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MvpdLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MvpdLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MvpdLoginViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MvpdLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MvpdLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
