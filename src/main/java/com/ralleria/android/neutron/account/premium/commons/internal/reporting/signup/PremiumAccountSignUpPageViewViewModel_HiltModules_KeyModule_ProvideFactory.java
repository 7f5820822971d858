/*
 * Supplies the String key that KeyModule.provide returns for
 * PremiumAccountSignUpPageViewViewModel. Because the factory takes no inputs, one shared instance
 * is used.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.reporting.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumAccountSignUpPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PremiumAccountSignUpPageViewViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every create call returns the same instance. The JVM initialises InstanceHolder lazily,
    // once, on first access.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from KeyModule.provide results in a NullPointerException instead of a null
    // binding.
    return Preconditions.checkNotNullFromProvides(PremiumAccountSignUpPageViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PremiumAccountSignUpPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumAccountSignUpPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
