/*
 * Supplies Dagger with the String from
 * PremiumSettingsPageViewViewModel_HiltModules.KeyModule.provide, checked to be non-null.
 */
package com.ralleria.android.neutron.settings.premium.internal.reporting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumSettingsPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call yields the same instance, and sharing it is fine because get reads no fields.
   */
  public static PremiumSettingsPageViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(PremiumSettingsPageViewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PremiumSettingsPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumSettingsPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
