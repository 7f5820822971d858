/*
 * Exposes the module's provideMvpdWebLoginClient binding to Dagger: the factory holds the module
 * instance and an AuthSuite provider, and get() resolves the AuthSuite and delegates to the module
 * method. The result is checked for null before it is returned.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.auth.api.AuthSuite;
import com.ralleria.android.auth.api.mvpd.client.MvpdWebLoginClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCaseActivityRetainedModule_ProvideMvpdWebLoginClientFactory implements Factory<MvpdWebLoginClient> {
  /**
   * Kept because provideMvpdWebLoginClient is an instance method of the module, unlike the
   * Companion bindings in this package, which are called statically.
   */
  private final AuthUseCaseActivityRetainedModule module;

  private final Provider<AuthSuite> authSuiteProvider;

  public AuthUseCaseActivityRetainedModule_ProvideMvpdWebLoginClientFactory(
      AuthUseCaseActivityRetainedModule module, Provider<AuthSuite> authSuiteProvider) {
    this.module = module;
    this.authSuiteProvider = authSuiteProvider;
  }

  @Override
  public MvpdWebLoginClient get() {
    return provideMvpdWebLoginClient(module, authSuiteProvider.get());
  }

  public static AuthUseCaseActivityRetainedModule_ProvideMvpdWebLoginClientFactory create(
      AuthUseCaseActivityRetainedModule module, Provider<AuthSuite> authSuiteProvider) {
    return new AuthUseCaseActivityRetainedModule_ProvideMvpdWebLoginClientFactory(module, authSuiteProvider);
  }

  public static MvpdWebLoginClient provideMvpdWebLoginClient(
      AuthUseCaseActivityRetainedModule instance, AuthSuite authSuite) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // client fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideMvpdWebLoginClient(authSuite));
  }
}
