/*
 * Exposes an AuthSuite to Dagger by handing an AuthSuiteContainer to the Companion binding of
 * AuthUseCaseSingletonModule and null-checking what comes back. The container is resolved on each
 * get(), so getting an AuthSuite this way always needs a container binding, a type that the
 * container factory in this package produces from seven dependencies.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.auth.api.AuthSuite;
import com.ralleria.android.auth.api.initialization.AuthSuiteContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCaseSingletonModule_Companion_ProvideAuthSuite$neutron_auth_usecase_releaseFactory implements Factory<AuthSuite> {
  private final Provider<AuthSuiteContainer> authSuiteContainerProvider;

  public AuthUseCaseSingletonModule_Companion_ProvideAuthSuite$neutron_auth_usecase_releaseFactory(
      Provider<AuthSuiteContainer> authSuiteContainerProvider) {
    this.authSuiteContainerProvider = authSuiteContainerProvider;
  }

  @Override
  public AuthSuite get() {
    return provideAuthSuite$neutron_auth_usecase_release(authSuiteContainerProvider.get());
  }

  public static AuthUseCaseSingletonModule_Companion_ProvideAuthSuite$neutron_auth_usecase_releaseFactory create(
      Provider<AuthSuiteContainer> authSuiteContainerProvider) {
    return new AuthUseCaseSingletonModule_Companion_ProvideAuthSuite$neutron_auth_usecase_releaseFactory(authSuiteContainerProvider);
  }

  /**
   * Can be called directly with a container already in hand; if the module method returns null,
   * this throws NullPointerException.
   */
  public static AuthSuite provideAuthSuite$neutron_auth_usecase_release(
      AuthSuiteContainer authSuiteContainer) {
    return Preconditions.checkNotNullFromProvides(AuthUseCaseSingletonModule.Companion.provideAuthSuite$neutron_auth_usecase_release(authSuiteContainer));
  }
}
