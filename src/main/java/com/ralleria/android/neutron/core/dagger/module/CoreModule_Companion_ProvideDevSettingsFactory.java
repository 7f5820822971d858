/*
 * Assembles DevSettings from the application Context, the FlavorConfig and the AppLocalConfig.
 * get() resolves the three providers in that order and passes them to CoreModule's Companion. The
 * static provideDevSettings null-checks the result and can be used on its own when the three
 * inputs are already at hand.
 */
package com.ralleria.android.neutron.core.dagger.module;

import android.content.Context;

import com.ralleria.android.neutron.commons.AppLocalConfig;
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig;
import com.quadafen.playplex.settings.dev.DevSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvideDevSettingsFactory implements Factory<DevSettings> {
  /**
   * The Context is passed on as appContext; only the name marks it as the application context,
   * since the type alone does not.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<FlavorConfig> flavorConfigProvider;

  private final Provider<AppLocalConfig> appLocalConfigProvider;

  public CoreModule_Companion_ProvideDevSettingsFactory(Provider<Context> appContextProvider,
      Provider<FlavorConfig> flavorConfigProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    this.appContextProvider = appContextProvider;
    this.flavorConfigProvider = flavorConfigProvider;
    this.appLocalConfigProvider = appLocalConfigProvider;
  }

  @Override
  public DevSettings get() {
    // Argument order must match provideDevSettings(appContext, flavorConfig, appLocalConfig); the
    // three providers are resolved left to right before the call.
    return provideDevSettings(appContextProvider.get(), flavorConfigProvider.get(), appLocalConfigProvider.get());
  }

  public static CoreModule_Companion_ProvideDevSettingsFactory create(
      Provider<Context> appContextProvider, Provider<FlavorConfig> flavorConfigProvider,
      Provider<AppLocalConfig> appLocalConfigProvider) {
    return new CoreModule_Companion_ProvideDevSettingsFactory(appContextProvider, flavorConfigProvider, appLocalConfigProvider);
  }

  public static DevSettings provideDevSettings(Context appContext, FlavorConfig flavorConfig,
      AppLocalConfig appLocalConfig) {
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideDevSettings(appContext, flavorConfig, appLocalConfig));
  }
}
