/*
 * Supplies a String key taken from HomePageViewViewModel_HiltModules.KeyModule.provide(), through
 * one shared factory instance.
 */
package com.sybenia.android.neutron.home.grownups.commons.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HomePageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(HomePageViewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is initialized only when create() first reads INSTANCE, so exactly one
   * factory is built, and only on that first use.
   */
  private static final class InstanceHolder {
    private static final HomePageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HomePageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
