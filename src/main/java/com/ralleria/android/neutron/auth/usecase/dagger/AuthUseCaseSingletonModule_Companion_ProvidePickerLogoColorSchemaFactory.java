/*
 * Derives a LogoSchema from AuthConfig through the module's providePickerLogoColorSchema, wrapped
 * as a Dagger Factory that fetches the config only when get() is called.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.auth.api.accessstatus.model.LogoSchema;
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCaseSingletonModule_Companion_ProvidePickerLogoColorSchemaFactory implements Factory<LogoSchema> {
  /**
   * The only input, so the schema is computed from whatever AuthConfig this provider returns at
   * call time.
   */
  private final Provider<AuthConfig> authConfigProvider;

  public AuthUseCaseSingletonModule_Companion_ProvidePickerLogoColorSchemaFactory(
      Provider<AuthConfig> authConfigProvider) {
    this.authConfigProvider = authConfigProvider;
  }

  @Override
  public LogoSchema get() {
    return providePickerLogoColorSchema(authConfigProvider.get());
  }

  public static AuthUseCaseSingletonModule_Companion_ProvidePickerLogoColorSchemaFactory create(
      Provider<AuthConfig> authConfigProvider) {
    return new AuthUseCaseSingletonModule_Companion_ProvidePickerLogoColorSchemaFactory(authConfigProvider);
  }

  public static LogoSchema providePickerLogoColorSchema(AuthConfig authConfig) {
    // Rejects a null schema from the module with a NullPointerException instead of returning it.
    return Preconditions.checkNotNullFromProvides(AuthUseCaseSingletonModule.Companion.providePickerLogoColorSchema(authConfig));
  }
}
