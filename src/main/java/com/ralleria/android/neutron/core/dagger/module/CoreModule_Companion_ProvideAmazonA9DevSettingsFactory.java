/*
 * Exposes the developer settings as AmazonA9DevSettings. The NeutronDevSettings provider is
 * resolved in get() and passed to CoreModule's Companion, whose result is null-checked before it
 * is returned.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.neutron.core.settings.NeutronDevSettings;
import com.ralleria.android.neutron.modulesapi.amazon.AmazonA9DevSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvideAmazonA9DevSettingsFactory implements Factory<AmazonA9DevSettings> {
  private final Provider<NeutronDevSettings> neutronDevSettingsProvider;

  public CoreModule_Companion_ProvideAmazonA9DevSettingsFactory(
      Provider<NeutronDevSettings> neutronDevSettingsProvider) {
    this.neutronDevSettingsProvider = neutronDevSettingsProvider;
  }

  @Override
  public AmazonA9DevSettings get() {
    // A new NeutronDevSettings lookup happens on each get(); whether that yields a shared object
    // depends on how that binding is scoped.
    return provideAmazonA9DevSettings(neutronDevSettingsProvider.get());
  }

  public static CoreModule_Companion_ProvideAmazonA9DevSettingsFactory create(
      Provider<NeutronDevSettings> neutronDevSettingsProvider) {
    return new CoreModule_Companion_ProvideAmazonA9DevSettingsFactory(neutronDevSettingsProvider);
  }

  public static AmazonA9DevSettings provideAmazonA9DevSettings(
      NeutronDevSettings neutronDevSettings) {
    // checkNotNullFromProvides throws NullPointerException if the companion returns null.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideAmazonA9DevSettings(neutronDevSettings));
  }
}
