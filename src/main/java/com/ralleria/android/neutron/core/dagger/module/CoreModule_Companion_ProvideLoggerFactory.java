/*
 * Builds the Logger from AppLocalConfig through CoreModule's Companion. get() resolves the config
 * and calls the static provideLogger, which returns the companion's Logger or throws
 * NullPointerException if it is null.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.sybenia.shared.android.log.Logger;
import com.ralleria.android.neutron.commons.AppLocalConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvideLoggerFactory implements Factory<Logger> {
  private final Provider<AppLocalConfig> appLocalConfigProvider;

  public CoreModule_Companion_ProvideLoggerFactory(
      Provider<AppLocalConfig> appLocalConfigProvider) {
    this.appLocalConfigProvider = appLocalConfigProvider;
  }

  @Override
  public Logger get() {
    // The config is looked up on each call, so a different AppLocalConfig binding changes the
    // logger the companion builds.
    return provideLogger(appLocalConfigProvider.get());
  }

  public static CoreModule_Companion_ProvideLoggerFactory create(
      Provider<AppLocalConfig> appLocalConfigProvider) {
    return new CoreModule_Companion_ProvideLoggerFactory(appLocalConfigProvider);
  }

  public static Logger provideLogger(AppLocalConfig appLocalConfig) {
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideLogger(appLocalConfig));
  }
}
