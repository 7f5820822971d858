/*
 * Assembles DropContentAccessUseCase from three inputs: the plain AuthSuiteOperations, an
 * AuthCheckUseCase and an AuthSuiteErrorMapper. get() resolves them in that order and hands them
 * to the static provideDropContentAccessUseCase. That method forwards to
 * AuthUseCaseSingletonModule.Companion and throws a NullPointerException if the module returns
 * null. Nothing is cached between calls.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.auth.api.AuthSuiteOperations;
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase;
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase;
import com.ralleria.android.neutron.auth.usecase.commons.AuthSuiteErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCaseSingletonModule_Companion_ProvideDropContentAccessUseCaseFactory implements Factory<DropContentAccessUseCase> {
  private final Provider<AuthSuiteOperations> authSuiteOperationsProvider;

  /**
   * This use case depends on another use case, which is requested only when get() runs, so
   * building this factory does not build the auth check.
   */
  private final Provider<AuthCheckUseCase> authCheckUseCaseProvider;

  private final Provider<AuthSuiteErrorMapper> authSuiteErrorMapperProvider;

  public AuthUseCaseSingletonModule_Companion_ProvideDropContentAccessUseCaseFactory(
      Provider<AuthSuiteOperations> authSuiteOperationsProvider,
      Provider<AuthCheckUseCase> authCheckUseCaseProvider,
      Provider<AuthSuiteErrorMapper> authSuiteErrorMapperProvider) {
    this.authSuiteOperationsProvider = authSuiteOperationsProvider;
    this.authCheckUseCaseProvider = authCheckUseCaseProvider;
    this.authSuiteErrorMapperProvider = authSuiteErrorMapperProvider;
  }

  @Override
  public DropContentAccessUseCase get() {
    // Arguments are resolved left to right, matching the module method's parameter order, and an
    // exception from an earlier provider stops the later ones.
    return provideDropContentAccessUseCase(authSuiteOperationsProvider.get(), authCheckUseCaseProvider.get(), authSuiteErrorMapperProvider.get());
  }

  public static AuthUseCaseSingletonModule_Companion_ProvideDropContentAccessUseCaseFactory create(
      Provider<AuthSuiteOperations> authSuiteOperationsProvider,
      Provider<AuthCheckUseCase> authCheckUseCaseProvider,
      Provider<AuthSuiteErrorMapper> authSuiteErrorMapperProvider) {
    return new AuthUseCaseSingletonModule_Companion_ProvideDropContentAccessUseCaseFactory(authSuiteOperationsProvider, authCheckUseCaseProvider, authSuiteErrorMapperProvider);
  }

  /**
   * Direct entry point for callers that already hold all three dependencies.
   */
  public static DropContentAccessUseCase provideDropContentAccessUseCase(
      AuthSuiteOperations authSuiteOperations, AuthCheckUseCase authCheckUseCase,
      AuthSuiteErrorMapper authSuiteErrorMapper) {
    return Preconditions.checkNotNullFromProvides(AuthUseCaseSingletonModule.Companion.provideDropContentAccessUseCase(authSuiteOperations, authCheckUseCase, authSuiteErrorMapper));
  }
}
