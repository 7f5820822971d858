/*
 * Supplies the String key returned by LegalsPageViewViewModel_HiltModules.KeyModule.provide().
 * checkNotNullFromProvides throws if that method yields null.
 */
package com.sybenia.android.neutron.legal.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LegalsPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LegalsPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LegalsPageViewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is created lazily and shared by every create() call, since the factory
   * holds no state.
   */
  private static final class InstanceHolder {
    private static final LegalsPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegalsPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
