/*
 * Supplies NeutronDevSettings from the application Context and the FlavorConfig. Both are resolved
 * on each get() and passed to CoreModule.Companion.provideNeutronDevSettings.
 */
package com.ralleria.android.neutron.core.dagger.module;

import android.content.Context;

import com.ralleria.android.neutron.core.settings.NeutronDevSettings;
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvideNeutronDevSettingsFactory implements Factory<NeutronDevSettings> {
  /**
   * Holds the provider of the Context that is passed on as appContext. The factory only forwards
   * the context and does not use it.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<FlavorConfig> flavorConfigProvider;

  public CoreModule_Companion_ProvideNeutronDevSettingsFactory(
      Provider<Context> appContextProvider, Provider<FlavorConfig> flavorConfigProvider) {
    this.appContextProvider = appContextProvider;
    this.flavorConfigProvider = flavorConfigProvider;
  }

  @Override
  public NeutronDevSettings get() {
    // The Context is resolved before the FlavorConfig. Each call builds the result again through
    // the module method, so any sharing of one instance must come from the component's scoping,
    // not from this class.
    return provideNeutronDevSettings(appContextProvider.get(), flavorConfigProvider.get());
  }

  public static CoreModule_Companion_ProvideNeutronDevSettingsFactory create(
      Provider<Context> appContextProvider, Provider<FlavorConfig> flavorConfigProvider) {
    return new CoreModule_Companion_ProvideNeutronDevSettingsFactory(appContextProvider, flavorConfigProvider);
  }

  public static NeutronDevSettings provideNeutronDevSettings(Context appContext,
      FlavorConfig flavorConfig) {
    // A null settings object from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideNeutronDevSettings(appContext, flavorConfig));
  }
}
