/*
 * Provides the String from PremiumSettingsViewModel_HiltModules.KeyModule.provide to Dagger
 * through a single stateless factory.
 */
package com.ralleria.android.neutron.settings.premium.internal.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Forwards to the static provide, so the null check applies on both paths.
    return provide();
  }

  public static PremiumSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PremiumSettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first touched, which is on the first create call.
     */
    private static final PremiumSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
