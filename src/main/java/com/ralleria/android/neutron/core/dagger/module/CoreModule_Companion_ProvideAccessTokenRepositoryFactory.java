/*
 * Creates the AccessTokenRepository from CoreModule's Companion. It hands the repository the
 * AuthSuiteSdkIntegration only as a Lazy, not as an instance, so the integration is not built
 * while the repository is being constructed.
 */
package com.ralleria.android.neutron.core.dagger.module;

import com.ralleria.android.auth.api.sdkintegration.AuthSuiteSdkIntegration;
import com.quadafen.playplex.domain.config.AccessTokenRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoreModule_Companion_ProvideAccessTokenRepositoryFactory implements Factory<AccessTokenRepository> {
  private final Provider<AuthSuiteSdkIntegration> authSuiteSdkIntegrationProvider;

  public CoreModule_Companion_ProvideAccessTokenRepositoryFactory(
      Provider<AuthSuiteSdkIntegration> authSuiteSdkIntegrationProvider) {
    this.authSuiteSdkIntegrationProvider = authSuiteSdkIntegrationProvider;
  }

  @Override
  public AccessTokenRepository get() {
    // DoubleCheck.lazy wraps the provider so the integration is created on the first Lazy.get()
    // and that same object is returned afterwards. Each call to this get() makes a new Lazy, so
    // the memoization belongs to one repository and is not shared across calls.
    return provideAccessTokenRepository(DoubleCheck.lazy(authSuiteSdkIntegrationProvider));
  }

  public static CoreModule_Companion_ProvideAccessTokenRepositoryFactory create(
      Provider<AuthSuiteSdkIntegration> authSuiteSdkIntegrationProvider) {
    return new CoreModule_Companion_ProvideAccessTokenRepositoryFactory(authSuiteSdkIntegrationProvider);
  }

  public static AccessTokenRepository provideAccessTokenRepository(
      Lazy<AuthSuiteSdkIntegration> authSuiteSdkIntegration) {
    return Preconditions.checkNotNullFromProvides(CoreModule.Companion.provideAccessTokenRepository(authSuiteSdkIntegration));
  }
}
