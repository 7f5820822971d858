/*
 * Exposes the String returned by ParentalPinPageViewViewModel_HiltModules.KeyModule.provide() as a
 * Dagger Factory. get() and the static provide() return the same value, and create() returns a
 * single holder-backed instance.
 */
package com.ralleria.android.neutron.parentalpin.internal.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentalPinPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentalPinPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ParentalPinPageViewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this nested class on first access, so INSTANCE is built lazily and only
   * once, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final ParentalPinPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentalPinPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
