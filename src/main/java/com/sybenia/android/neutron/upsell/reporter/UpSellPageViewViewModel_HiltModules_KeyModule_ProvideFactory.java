/*
 * Yields the String key from UpSellPageViewViewModel_HiltModules.KeyModule.provide through one
 * shared factory instance, and rejects a null result.
 */
package com.sybenia.android.neutron.upsell.reporter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpSellPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UpSellPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UpSellPageViewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes the holder class on the first create call, so INSTANCE is built once,
   * lazily, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final UpSellPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpSellPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
