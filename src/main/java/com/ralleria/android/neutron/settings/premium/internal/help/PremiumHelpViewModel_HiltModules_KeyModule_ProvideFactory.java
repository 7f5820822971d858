/*
 * Wraps PremiumHelpViewModel_HiltModules.KeyModule.provide as a stateless Dagger Factory of
 * String.
 */
package com.ralleria.android.neutron.settings.premium.internal.help;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumHelpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Gives the same result as the static provide, and both paths go through its null check.
    return provide();
  }

  public static PremiumHelpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PremiumHelpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created on first use of the holder, which happens on the first create call.
     */
    private static final PremiumHelpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumHelpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
