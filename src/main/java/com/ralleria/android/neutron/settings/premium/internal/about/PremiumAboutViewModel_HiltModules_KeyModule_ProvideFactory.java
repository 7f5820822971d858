/*
 * Supplies a String from PremiumAboutViewModel_HiltModules.KeyModule to Dagger through one shared
 * factory instance.
 */
package com.ralleria.android.neutron.settings.premium.internal.about;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumAboutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide, so the instance path and the static path return the same
    // checked value.
    return provide();
  }

  public static PremiumAboutViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(PremiumAboutViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PremiumAboutViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumAboutViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
