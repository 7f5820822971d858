package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.auth.api.AuthSuite;
import com.ralleria.android.auth.api.MvpdOperations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the plain com.ralleria.android.auth.api.MvpdOperations from that package's AuthSuite. The
 * coroutines type with the same simple name has its own factory, and the two cannot replace each
 * other.
 */
public final class AuthUseCaseSingletonModule_Companion_ProvideMvpdOperationsFactory implements Factory<MvpdOperations> {
  private final Provider<AuthSuite> authSuiteProvider;

  public AuthUseCaseSingletonModule_Companion_ProvideMvpdOperationsFactory(
      Provider<AuthSuite> authSuiteProvider) {
    this.authSuiteProvider = authSuiteProvider;
  }

  @Override
  public MvpdOperations get() {
    return provideMvpdOperations(authSuiteProvider.get());
  }

  public static AuthUseCaseSingletonModule_Companion_ProvideMvpdOperationsFactory create(
      Provider<AuthSuite> authSuiteProvider) {
    return new AuthUseCaseSingletonModule_Companion_ProvideMvpdOperationsFactory(authSuiteProvider);
  }

  public static MvpdOperations provideMvpdOperations(AuthSuite authSuite) {
    return Preconditions.checkNotNullFromProvides(AuthUseCaseSingletonModule.Companion.provideMvpdOperations(authSuite));
  }
}
