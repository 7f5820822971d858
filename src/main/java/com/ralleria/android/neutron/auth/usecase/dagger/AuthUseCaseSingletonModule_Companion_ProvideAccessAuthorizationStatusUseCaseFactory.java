/*
 * Supplies AccessAuthorizationStatusUseCase by calling the static Companion binding of
 * AuthUseCaseSingletonModule with an AuthSuiteOperations and an AuthConfig. get() resolves both
 * providers at call time, operations first, and the static method can also be called directly with
 * instances. The module's return value goes through Dagger's not-null check, so a null result
 * raises NullPointerException instead of being injected.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.auth.api.AuthSuiteOperations;
import com.ralleria.android.neutron.auth.usecase.check.AccessAuthorizationStatusUseCase;
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCaseSingletonModule_Companion_ProvideAccessAuthorizationStatusUseCaseFactory implements Factory<AccessAuthorizationStatusUseCase> {
  private final Provider<AuthSuiteOperations> authSuiteOperationsProvider;

  private final Provider<AuthConfig> authConfigProvider;

  public AuthUseCaseSingletonModule_Companion_ProvideAccessAuthorizationStatusUseCaseFactory(
      Provider<AuthSuiteOperations> authSuiteOperationsProvider,
      Provider<AuthConfig> authConfigProvider) {
    this.authSuiteOperationsProvider = authSuiteOperationsProvider;
    this.authConfigProvider = authConfigProvider;
  }

  @Override
  public AccessAuthorizationStatusUseCase get() {
    // Each call reads both providers again and invokes the module method again; this class caches
    // nothing.
    return provideAccessAuthorizationStatusUseCase(authSuiteOperationsProvider.get(), authConfigProvider.get());
  }

  public static AuthUseCaseSingletonModule_Companion_ProvideAccessAuthorizationStatusUseCaseFactory create(
      Provider<AuthSuiteOperations> authSuiteOperationsProvider,
      Provider<AuthConfig> authConfigProvider) {
    return new AuthUseCaseSingletonModule_Companion_ProvideAccessAuthorizationStatusUseCaseFactory(authSuiteOperationsProvider, authConfigProvider);
  }

  /**
   * Static, and it needs no module instance because the binding lives on the Companion; callers
   * that already hold both instances can use it without Providers.
   */
  public static AccessAuthorizationStatusUseCase provideAccessAuthorizationStatusUseCase(
      AuthSuiteOperations authSuiteOperations, AuthConfig authConfig) {
    return Preconditions.checkNotNullFromProvides(AuthUseCaseSingletonModule.Companion.provideAccessAuthorizationStatusUseCase(authSuiteOperations, authConfig));
  }
}
