/*
 * Supplies a TopazOverrider by resolving NeutronDevSettings and passing them to
 * CoreModule.Companion.provideTpzDpCheckOverrider, so the overrider is derived from the dev
 * settings object.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.core.settings.NeutronDevSettings;
import com.ralleria.android.neutron.modulesapi.player.configuration.TopazOverrider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvideTpzDpCheckOverriderFactory implements Factory<TopazOverrider> {
  /**
   * Stored as a provider, so the settings are not resolved when the factory is constructed.
   */
  private final Provider<NeutronDevSettings> neutronDevSettingsProvider;

  public CoreModule_Companion_ProvideTpzDpCheckOverriderFactory(
      Provider<NeutronDevSettings> neutronDevSettingsProvider) {
    this.neutronDevSettingsProvider = neutronDevSettingsProvider;
  }

  @Override
  public TopazOverrider get() {
    // Each call resolves the settings again and repeats the module call; nothing is cached.
    return provideTpzDpCheckOverrider(neutronDevSettingsProvider.get());
  }

  public static CoreModule_Companion_ProvideTpzDpCheckOverriderFactory create(
      Provider<NeutronDevSettings> neutronDevSettingsProvider) {
    return new CoreModule_Companion_ProvideTpzDpCheckOverriderFactory(neutronDevSettingsProvider);
  }

  public static TopazOverrider provideTpzDpCheckOverrider(NeutronDevSettings neutronDevSettings) {
    // A null overrider from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideTpzDpCheckOverrider(neutronDevSettings));
  }
}
