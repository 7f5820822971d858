/*
 * Supplies the ErrorViewModelDelegate by forwarding to the module companion's provider method and
 * rejecting a null result. The factory holds no state, so create() returns one shared instance to
 * every caller, and get() and the static method both go through the same null check.
 */
package com.ralleria.android.neutron.settings.grownups.commons.integrationapi;

import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsGrownupsCommonsModule_Companion_ProvideErrorViewModelDelegate$neutron_settings_grownups_commons_releaseFactory implements Factory<ErrorViewModelDelegate> {
  @Override
  public ErrorViewModelDelegate get() {
    // Goes through the static method so injected and direct callers share one path and one null
    // check.
    return provideErrorViewModelDelegate$neutron_settings_grownups_commons_release();
  }

  public static SettingsGrownupsCommonsModule_Companion_ProvideErrorViewModelDelegate$neutron_settings_grownups_commons_releaseFactory create(
      ) {
    // Returns the holder's instance instead of allocating a new one; the JVM initialises the
    // holder class once, on first use, so concurrent first calls still see a single instance.
    return InstanceHolder.INSTANCE;
  }

  public static ErrorViewModelDelegate provideErrorViewModelDelegate$neutron_settings_grownups_commons_release(
      ) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a null delegate never reaches a consumer.
    return Preconditions.checkNotNullFromProvides(SettingsGrownupsCommonsModule.Companion.provideErrorViewModelDelegate$neutron_settings_grownups_commons_release());
  }

  private static final class InstanceHolder {
    private static final SettingsGrownupsCommonsModule_Companion_ProvideErrorViewModelDelegate$neutron_settings_grownups_commons_releaseFactory INSTANCE = new SettingsGrownupsCommonsModule_Companion_ProvideErrorViewModelDelegate$neutron_settings_grownups_commons_releaseFactory();
  }
}
