/*
 * A Dagger Factory that returns the String from
 * PremiumLegalViewModel_HiltModules.KeyModule.provide after a null check.
 */
package com.ralleria.android.neutron.settings.premium.internal.legal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumLegalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the shared holder instance rather than allocating a new one, as the factory has no
   * fields.
   */
  public static PremiumLegalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(PremiumLegalViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PremiumLegalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumLegalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
