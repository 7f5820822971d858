/*
 * Supplies the String returned by EnhancedLiveTvPageViewViewModel_HiltModules.KeyModule.provide
 * through one shared factory instance, and rejects a null result through the not-null check.
 */
package com.sybenia.android.neutron.enhanced.live.internal.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnhancedLiveTvPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EnhancedLiveTvPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EnhancedLiveTvPageViewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: INSTANCE is created only when create first touches this nested class, following
   * JVM class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final EnhancedLiveTvPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnhancedLiveTvPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
