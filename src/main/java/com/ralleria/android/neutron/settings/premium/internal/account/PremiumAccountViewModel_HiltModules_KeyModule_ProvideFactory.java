/*
 * Exposes the String from PremiumAccountViewModel_HiltModules.KeyModule.provide as a Dagger
 * Factory and rejects null.
 */
package com.ralleria.android.neutron.settings.premium.internal.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the one holder instance, since the factory carries no state.
   */
  public static PremiumAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(PremiumAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PremiumAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
