/*
 * Produces the TokenKeyProvider from the internal configuration. get() takes the configuration
 * from configurationProvider and passes it to the companion module method, and the result is
 * checked for null before it is returned. No instance is stored, so every get() repeats the module
 * call.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.TokenKeyProvider;
import com.ralleria.android.auth.internal.initialization.boundary.AuthSuiteInternalConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideTokenKeyProviderFactory implements Factory<TokenKeyProvider> {
  private final Provider<AuthSuiteInternalConfiguration> configurationProvider;

  public AuthModule_Companion_ProvideTokenKeyProviderFactory(
      Provider<AuthSuiteInternalConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public TokenKeyProvider get() {
    return provideTokenKeyProvider(configurationProvider.get());
  }

  public static AuthModule_Companion_ProvideTokenKeyProviderFactory create(
      Provider<AuthSuiteInternalConfiguration> configurationProvider) {
    return new AuthModule_Companion_ProvideTokenKeyProviderFactory(configurationProvider);
  }

  public static TokenKeyProvider provideTokenKeyProvider(AuthSuiteInternalConfiguration configuration) {
    // Any null from the module becomes an exception here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideTokenKeyProvider(configuration));
  }
}
