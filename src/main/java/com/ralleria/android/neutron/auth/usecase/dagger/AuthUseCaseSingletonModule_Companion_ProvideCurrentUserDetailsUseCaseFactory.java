/*
 * Wraps the module's current-user-details provider method as a Dagger Factory. get() fetches the
 * social operations and the error mapper, then the static provide method forwards both to
 * AuthUseCaseSingletonModule.Companion. A null result is rejected with a NullPointerException, and
 * no result is cached, so every get() yields whatever the module returns for the values the
 * providers give at that moment.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations;
import com.ralleria.android.neutron.auth.usecase.user.CurrentUserDetailsUseCase;
import com.ralleria.android.neutron.auth.usecase.user.CurrentUserErrorMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds CurrentUserDetailsUseCase from the Ralleria social account operations and an error mapper.
 * The constructor only stores the providers, and neither is resolved until get(), so creating the
 * factory does not touch the account layer.
 */
public final class AuthUseCaseSingletonModule_Companion_ProvideCurrentUserDetailsUseCaseFactory implements Factory<CurrentUserDetailsUseCase> {
  private final Provider<RalleriaSocialOperations> socialOperationsProvider;

  /**
   * The mapper is a CurrentUserErrorMapper, a different type from the AuthSuiteErrorMapper used by
   * the drop-access factory.
   */
  private final Provider<CurrentUserErrorMapper> currentUserErrorMapperProvider;

  public AuthUseCaseSingletonModule_Companion_ProvideCurrentUserDetailsUseCaseFactory(
      Provider<RalleriaSocialOperations> socialOperationsProvider,
      Provider<CurrentUserErrorMapper> currentUserErrorMapperProvider) {
    this.socialOperationsProvider = socialOperationsProvider;
    this.currentUserErrorMapperProvider = currentUserErrorMapperProvider;
  }

  @Override
  public CurrentUserDetailsUseCase get() {
    // Social operations are resolved before the mapper, so if the first provider throws, the
    // mapper is never requested.
    return provideCurrentUserDetailsUseCase(socialOperationsProvider.get(), currentUserErrorMapperProvider.get());
  }

  public static AuthUseCaseSingletonModule_Companion_ProvideCurrentUserDetailsUseCaseFactory create(
      Provider<RalleriaSocialOperations> socialOperationsProvider,
      Provider<CurrentUserErrorMapper> currentUserErrorMapperProvider) {
    return new AuthUseCaseSingletonModule_Companion_ProvideCurrentUserDetailsUseCaseFactory(socialOperationsProvider, currentUserErrorMapperProvider);
  }

  /**
   * Callers that already hold both values can call this directly and get the same null check
   * without a factory.
   */
  public static CurrentUserDetailsUseCase provideCurrentUserDetailsUseCase(
      RalleriaSocialOperations socialOperations, CurrentUserErrorMapper currentUserErrorMapper) {
    return Preconditions.checkNotNullFromProvides(AuthUseCaseSingletonModule.Companion.provideCurrentUserDetailsUseCase(socialOperations, currentUserErrorMapper));
  }
}
