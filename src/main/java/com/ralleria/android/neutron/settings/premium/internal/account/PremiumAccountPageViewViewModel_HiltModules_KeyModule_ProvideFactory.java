/*
 * Hands Dagger the String that PremiumAccountPageViewViewModel_HiltModules.KeyModule.provide
 * returns, after checking it for null.
 */
package com.ralleria.android.neutron.settings.premium.internal.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumAccountPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same holder instance on every call, because the factory has no fields that could
   * differ between callers.
   */
  public static PremiumAccountPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PremiumAccountPageViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built on the first create call, since the JVM initializes this holder class only when it is
     * first used.
     */
    private static final PremiumAccountPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumAccountPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
