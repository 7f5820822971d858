/*
 * Produces AuthCheckInfoSharedStatePublisherImpl from an AuthCheckInfoRepositoryImpl through the
 * Companion binding of AuthUseCaseSingletonModule. The dependency is the concrete repository type,
 * the same type the repository factory in this package returns, so building a publisher first
 * needs a repository binding to resolve. A null result from the module fails Dagger's not-null
 * check.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoRepositoryImpl;
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfoSharedStatePublisherImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCaseSingletonModule_Companion_ProvideAuthCheckInfoSharedStatePublisherFactory implements Factory<AuthCheckInfoSharedStatePublisherImpl> {
  private final Provider<AuthCheckInfoRepositoryImpl> authCheckInfoRepositoryProvider;

  public AuthUseCaseSingletonModule_Companion_ProvideAuthCheckInfoSharedStatePublisherFactory(
      Provider<AuthCheckInfoRepositoryImpl> authCheckInfoRepositoryProvider) {
    this.authCheckInfoRepositoryProvider = authCheckInfoRepositoryProvider;
  }

  @Override
  public AuthCheckInfoSharedStatePublisherImpl get() {
    // The repository provider is resolved before the module method runs, so a failure while
    // building the repository surfaces here, before any publisher exists.
    return provideAuthCheckInfoSharedStatePublisher(authCheckInfoRepositoryProvider.get());
  }

  public static AuthUseCaseSingletonModule_Companion_ProvideAuthCheckInfoSharedStatePublisherFactory create(
      Provider<AuthCheckInfoRepositoryImpl> authCheckInfoRepositoryProvider) {
    return new AuthUseCaseSingletonModule_Companion_ProvideAuthCheckInfoSharedStatePublisherFactory(authCheckInfoRepositoryProvider);
  }

  public static AuthCheckInfoSharedStatePublisherImpl provideAuthCheckInfoSharedStatePublisher(
      AuthCheckInfoRepositoryImpl authCheckInfoRepository) {
    return Preconditions.checkNotNullFromProvides(AuthUseCaseSingletonModule.Companion.provideAuthCheckInfoSharedStatePublisher(authCheckInfoRepository));
  }
}
