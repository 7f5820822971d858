/*
 * Derives an AuthRoadblockOverrider from NeutronDevSettings via CoreModule's Companion. The
 * factory holds just the settings provider; get() resolves it and delegates to the static method,
 * which is also usable without a factory.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.core.settings.NeutronDevSettings;
import com.ralleria.android.neutron.modulesapi.dev.AuthRoadblockOverrider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvideAuthRoadblockOverriderFactory implements Factory<AuthRoadblockOverrider> {
  private final Provider<NeutronDevSettings> neutronDevSettingsProvider;

  public CoreModule_Companion_ProvideAuthRoadblockOverriderFactory(
      Provider<NeutronDevSettings> neutronDevSettingsProvider) {
    this.neutronDevSettingsProvider = neutronDevSettingsProvider;
  }

  @Override
  public AuthRoadblockOverrider get() {
    // The settings are resolved at call time, not when the factory is created, so building the
    // factory has no side effects.
    return provideAuthRoadblockOverrider(neutronDevSettingsProvider.get());
  }

  public static CoreModule_Companion_ProvideAuthRoadblockOverriderFactory create(
      Provider<NeutronDevSettings> neutronDevSettingsProvider) {
    return new CoreModule_Companion_ProvideAuthRoadblockOverriderFactory(neutronDevSettingsProvider);
  }

  public static AuthRoadblockOverrider provideAuthRoadblockOverrider(
      NeutronDevSettings neutronDevSettings) {
    // A null overrider from the companion is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideAuthRoadblockOverrider(neutronDevSettings));
  }
}
