/*
 * Turns the plain AuthSuite into AuthSuiteSdkIntegration through the module's Companion. It is
 * wrapped as a Dagger Factory whose get() resolves the suite lazily and passes it to the static
 * provide method.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.auth.api.AuthSuite;
import com.ralleria.android.auth.api.sdkintegration.AuthSuiteSdkIntegration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCaseSingletonModule_Companion_ProvideAuthSuiteSdkIntegrationFactory implements Factory<AuthSuiteSdkIntegration> {
  /**
   * Takes com.ralleria.android.auth.api.AuthSuite, not the coroutines AuthSuite that the Kt
   * factory produces.
   */
  private final Provider<AuthSuite> authSuiteProvider;

  public AuthUseCaseSingletonModule_Companion_ProvideAuthSuiteSdkIntegrationFactory(
      Provider<AuthSuite> authSuiteProvider) {
    this.authSuiteProvider = authSuiteProvider;
  }

  @Override
  public AuthSuiteSdkIntegration get() {
    return provideAuthSuiteSdkIntegration(authSuiteProvider.get());
  }

  public static AuthUseCaseSingletonModule_Companion_ProvideAuthSuiteSdkIntegrationFactory create(
      Provider<AuthSuite> authSuiteProvider) {
    return new AuthUseCaseSingletonModule_Companion_ProvideAuthSuiteSdkIntegrationFactory(authSuiteProvider);
  }

  public static AuthSuiteSdkIntegration provideAuthSuiteSdkIntegration(AuthSuite authSuite) {
    // A null return from the module ends in a NullPointerException from checkNotNullFromProvides
    // rather than a null dependency.
    return Preconditions.checkNotNullFromProvides(AuthUseCaseSingletonModule.Companion.provideAuthSuiteSdkIntegration(authSuite));
  }
}
