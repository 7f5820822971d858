/*
 * Extracts a SocialPlugin from an AuthSuite through the module companion, fetching the suite from
 * its provider on each get(). A null plugin is rejected with NullPointerException. Its result type
 * is the same SocialPlugin that the RalleriaSocialOperations factory takes as input.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.auth.account.base.api.SocialPlugin;
import com.ralleria.android.auth.api.AuthSuite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCaseSingletonModule_Companion_ProvideSocialPluginFactory implements Factory<SocialPlugin> {
  private final Provider<AuthSuite> authSuiteProvider;

  public AuthUseCaseSingletonModule_Companion_ProvideSocialPluginFactory(
      Provider<AuthSuite> authSuiteProvider) {
    this.authSuiteProvider = authSuiteProvider;
  }

  @Override
  public SocialPlugin get() {
    return provideSocialPlugin(authSuiteProvider.get());
  }

  /**
   * Does not touch the provider, so AuthSuite resolution waits until get().
   */
  public static AuthUseCaseSingletonModule_Companion_ProvideSocialPluginFactory create(
      Provider<AuthSuite> authSuiteProvider) {
    return new AuthUseCaseSingletonModule_Companion_ProvideSocialPluginFactory(authSuiteProvider);
  }

  public static SocialPlugin provideSocialPlugin(AuthSuite authSuite) {
    return Preconditions.checkNotNullFromProvides(AuthUseCaseSingletonModule.Companion.provideSocialPlugin(authSuite));
  }
}
