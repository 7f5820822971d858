/*
 * Assigns the SettingsConfig dependency to a LegalSettingsActivity: create wraps a Provider, and
 * each injectMembers call takes one value from it and stores it through injectSettingsConfig.
 */
package com.ralleria.android.neutron.legal.settings.internal.ui;

import com.ralleria.android.neutron.modulesapi.settings.SettingsConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegalSettingsActivity_MembersInjector implements MembersInjector<LegalSettingsActivity> {
  private final Provider<SettingsConfig> settingsConfigProvider;

  public LegalSettingsActivity_MembersInjector(Provider<SettingsConfig> settingsConfigProvider) {
    this.settingsConfigProvider = settingsConfigProvider;
  }

  public static MembersInjector<LegalSettingsActivity> create(
      Provider<SettingsConfig> settingsConfigProvider) {
    return new LegalSettingsActivity_MembersInjector(settingsConfigProvider);
  }

  @Override
  public void injectMembers(LegalSettingsActivity instance) {
    injectSettingsConfig(instance, settingsConfigProvider.get());
  }

  public static void injectSettingsConfig(LegalSettingsActivity instance,
      SettingsConfig settingsConfig) {
    // Writes the field directly, so the field must not be private in LegalSettingsActivity;
    // nothing is checked, and whatever the Provider returned is stored as is.
    instance.settingsConfig = settingsConfig;
  }
}
