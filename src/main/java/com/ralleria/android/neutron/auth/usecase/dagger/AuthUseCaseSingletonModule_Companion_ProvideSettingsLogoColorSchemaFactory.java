/*
 * Turns an AuthConfig into the LogoSchema used for settings by delegating to the module companion.
 * The provider is read on each get() and nothing is cached. A null schema from the companion ends
 * in NullPointerException.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.auth.api.accessstatus.model.LogoSchema;
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCaseSingletonModule_Companion_ProvideSettingsLogoColorSchemaFactory implements Factory<LogoSchema> {
  private final Provider<AuthConfig> authConfigProvider;

  public AuthUseCaseSingletonModule_Companion_ProvideSettingsLogoColorSchemaFactory(
      Provider<AuthConfig> authConfigProvider) {
    this.authConfigProvider = authConfigProvider;
  }

  @Override
  public LogoSchema get() {
    return provideSettingsLogoColorSchema(authConfigProvider.get());
  }

  public static AuthUseCaseSingletonModule_Companion_ProvideSettingsLogoColorSchemaFactory create(
      Provider<AuthConfig> authConfigProvider) {
    return new AuthUseCaseSingletonModule_Companion_ProvideSettingsLogoColorSchemaFactory(authConfigProvider);
  }

  /**
   * Static, so a caller already holding an AuthConfig can build the schema without a provider; the
   * same null check applies.
   */
  public static LogoSchema provideSettingsLogoColorSchema(AuthConfig authConfig) {
    return Preconditions.checkNotNullFromProvides(AuthUseCaseSingletonModule.Companion.provideSettingsLogoColorSchema(authConfig));
  }
}
