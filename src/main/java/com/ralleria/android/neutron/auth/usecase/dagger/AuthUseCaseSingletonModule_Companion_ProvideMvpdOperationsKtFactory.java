package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.auth.api.coroutines.AuthSuite;
import com.ralleria.android.auth.api.coroutines.MvpdOperations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Coroutines counterpart of the MvpdOperations factory. Both the parameter and the result are
 * com.ralleria.android.auth.api.coroutines types, so it cannot take the AuthSuite used by the plain
 * factories.
 */
public final class AuthUseCaseSingletonModule_Companion_ProvideMvpdOperationsKtFactory implements Factory<MvpdOperations> {
  private final Provider<AuthSuite> authSuiteProvider;

  public AuthUseCaseSingletonModule_Companion_ProvideMvpdOperationsKtFactory(
      Provider<AuthSuite> authSuiteProvider) {
    this.authSuiteProvider = authSuiteProvider;
  }

  @Override
  public MvpdOperations get() {
    return provideMvpdOperationsKt(authSuiteProvider.get());
  }

  public static AuthUseCaseSingletonModule_Companion_ProvideMvpdOperationsKtFactory create(
      Provider<AuthSuite> authSuiteProvider) {
    return new AuthUseCaseSingletonModule_Companion_ProvideMvpdOperationsKtFactory(authSuiteProvider);
  }

  public static MvpdOperations provideMvpdOperationsKt(AuthSuite authSuite) {
    return Preconditions.checkNotNullFromProvides(AuthUseCaseSingletonModule.Companion.provideMvpdOperationsKt(authSuite));
  }
}
