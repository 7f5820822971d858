/*
 * Adapts the module's AuthSuite provider method to Dagger's Factory interface. get() resolves the
 * container provider and calls the static provide method, which forwards to
 * AuthUseCaseSingletonModule.Companion and rejects a null result.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.auth.api.coroutines.AuthSuite;
import com.ralleria.android.auth.api.initialization.AuthSuiteContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the coroutines AuthSuite from an AuthSuiteContainer. This type differs from
 * com.ralleria.android.auth.api.AuthSuite, which the sibling factories take, so the imports cannot
 * be swapped.
 */
public final class AuthUseCaseSingletonModule_Companion_ProvideAuthSuiteKt$neutron_auth_usecase_releaseFactory implements Factory<AuthSuite> {
  /**
   * Resolved on each get() call, not at construction.
   */
  private final Provider<AuthSuiteContainer> authSuiteContainerProvider;

  public AuthUseCaseSingletonModule_Companion_ProvideAuthSuiteKt$neutron_auth_usecase_releaseFactory(
      Provider<AuthSuiteContainer> authSuiteContainerProvider) {
    this.authSuiteContainerProvider = authSuiteContainerProvider;
  }

  @Override
  public AuthSuite get() {
    // This factory keeps no cached result, so each call fetches a container and calls the module
    // method again.
    return provideAuthSuiteKt$neutron_auth_usecase_release(authSuiteContainerProvider.get());
  }

  public static AuthUseCaseSingletonModule_Companion_ProvideAuthSuiteKt$neutron_auth_usecase_releaseFactory create(
      Provider<AuthSuiteContainer> authSuiteContainerProvider) {
    return new AuthUseCaseSingletonModule_Companion_ProvideAuthSuiteKt$neutron_auth_usecase_releaseFactory(authSuiteContainerProvider);
  }

  public static AuthSuite provideAuthSuiteKt$neutron_auth_usecase_release(AuthSuiteContainer authSuiteContainer) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(AuthUseCaseSingletonModule.Companion.provideAuthSuiteKt$neutron_auth_usecase_release(authSuiteContainer));
  }
}
