/*
 * Maps NeutronDevSettings to a BrandOverrideProvider through CoreModule's Companion. create() only
 * stores the settings provider; get() resolves it, calls the static provideBrandOverrideProvider
 * and returns its non-null result.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.core.settings.NeutronDevSettings;
import com.ralleria.android.neutron.modulesapi.core.BrandOverrideProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvideBrandOverrideProviderFactory implements Factory<BrandOverrideProvider> {
  private final Provider<NeutronDevSettings> neutronDevSettingsProvider;

  public CoreModule_Companion_ProvideBrandOverrideProviderFactory(
      Provider<NeutronDevSettings> neutronDevSettingsProvider) {
    this.neutronDevSettingsProvider = neutronDevSettingsProvider;
  }

  @Override
  public BrandOverrideProvider get() {
    // Each call repeats the companion call with a freshly resolved settings object; this factory
    // keeps no copy of the result.
    return provideBrandOverrideProvider(neutronDevSettingsProvider.get());
  }

  public static CoreModule_Companion_ProvideBrandOverrideProviderFactory create(
      Provider<NeutronDevSettings> neutronDevSettingsProvider) {
    return new CoreModule_Companion_ProvideBrandOverrideProviderFactory(neutronDevSettingsProvider);
  }

  public static BrandOverrideProvider provideBrandOverrideProvider(
      NeutronDevSettings neutronDevSettings) {
    // Throws NullPointerException when the companion method returns null, so consumers never see a
    // null provider.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideBrandOverrideProvider(neutronDevSettings));
  }
}
