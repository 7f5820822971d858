/*
 * Exposes the module method that derives AuthSuiteOperations from the plain AuthSuite as a Dagger
 * Factory. The suite is resolved only when get() runs, and a null result from the module ends in a
 * NullPointerException.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.auth.api.AuthSuite;
import com.ralleria.android.auth.api.AuthSuiteOperations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCaseSingletonModule_Companion_ProvideAuthSuiteOperationsFactory implements Factory<AuthSuiteOperations> {
  private final Provider<AuthSuite> authSuiteProvider;

  public AuthUseCaseSingletonModule_Companion_ProvideAuthSuiteOperationsFactory(
      Provider<AuthSuite> authSuiteProvider) {
    this.authSuiteProvider = authSuiteProvider;
  }

  @Override
  public AuthSuiteOperations get() {
    // Fetches a suite and calls the module again on every call, and nothing is kept between calls.
    return provideAuthSuiteOperations(authSuiteProvider.get());
  }

  public static AuthUseCaseSingletonModule_Companion_ProvideAuthSuiteOperationsFactory create(
      Provider<AuthSuite> authSuiteProvider) {
    return new AuthUseCaseSingletonModule_Companion_ProvideAuthSuiteOperationsFactory(authSuiteProvider);
  }

  /**
   * Static so that callers already holding an AuthSuite can skip the provider.
   */
  public static AuthSuiteOperations provideAuthSuiteOperations(AuthSuite authSuite) {
    return Preconditions.checkNotNullFromProvides(AuthUseCaseSingletonModule.Companion.provideAuthSuiteOperations(authSuite));
  }
}
