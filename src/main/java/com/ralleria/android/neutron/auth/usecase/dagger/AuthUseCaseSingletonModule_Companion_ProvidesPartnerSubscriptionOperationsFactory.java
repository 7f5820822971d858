/*
 * Provides PartnerSubscriptionOperations from the rx-package AuthSuite by delegating to the module
 * companion. get() resolves the suite from its provider on every call and passes it through.
 * Dagger's null check throws NullPointerException if the companion returns null, and no result is
 * kept between calls.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.auth.api.AuthSuite;
import com.ralleria.android.auth.api.partnersubscription.rx.PartnerSubscriptionOperations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes com.ralleria.android.auth.api.AuthSuite, which is a different type from the coroutines
 * AuthSuite that the watchlist factory uses.
 */
public final class AuthUseCaseSingletonModule_Companion_ProvidesPartnerSubscriptionOperationsFactory implements Factory<PartnerSubscriptionOperations> {
  private final Provider<AuthSuite> authSuiteProvider;

  public AuthUseCaseSingletonModule_Companion_ProvidesPartnerSubscriptionOperationsFactory(
      Provider<AuthSuite> authSuiteProvider) {
    this.authSuiteProvider = authSuiteProvider;
  }

  @Override
  public PartnerSubscriptionOperations get() {
    return providesPartnerSubscriptionOperations(authSuiteProvider.get());
  }

  public static AuthUseCaseSingletonModule_Companion_ProvidesPartnerSubscriptionOperationsFactory create(
      Provider<AuthSuite> authSuiteProvider) {
    return new AuthUseCaseSingletonModule_Companion_ProvidesPartnerSubscriptionOperationsFactory(authSuiteProvider);
  }

  /**
   * Can be called directly with a suite to skip the provider; the companion call and the null
   * check are the same as through get().
   */
  public static PartnerSubscriptionOperations providesPartnerSubscriptionOperations(
      AuthSuite authSuite) {
    return Preconditions.checkNotNullFromProvides(AuthUseCaseSingletonModule.Companion.providesPartnerSubscriptionOperations(authSuite));
  }
}
