/*
 * Produces coroutine-based WatchlistOperations from an AuthSuite through the module companion's
 * providesWatchlistOperationsKt. Each get() asks the provider for the suite and forwards it
 * without caching the result. A null return from the companion raises NullPointerException instead
 * of reaching the injection site.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.auth.api.coroutines.AuthSuite;
import com.ralleria.android.auth.api.coroutines.WatchlistOperations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes the coroutines AuthSuite, so its binding must come from
 * com.ralleria.android.auth.api.coroutines, not the other AuthSuite.
 */
public final class AuthUseCaseSingletonModule_Companion_ProvidesWatchlistOperationsKtFactory implements Factory<WatchlistOperations> {
  private final Provider<AuthSuite> authSuiteProvider;

  public AuthUseCaseSingletonModule_Companion_ProvidesWatchlistOperationsKtFactory(
      Provider<AuthSuite> authSuiteProvider) {
    this.authSuiteProvider = authSuiteProvider;
  }

  @Override
  public WatchlistOperations get() {
    return providesWatchlistOperationsKt(authSuiteProvider.get());
  }

  /**
   * Stores the provider only; no AuthSuite is requested at creation time.
   */
  public static AuthUseCaseSingletonModule_Companion_ProvidesWatchlistOperationsKtFactory create(
      Provider<AuthSuite> authSuiteProvider) {
    return new AuthUseCaseSingletonModule_Companion_ProvidesWatchlistOperationsKtFactory(authSuiteProvider);
  }

  public static WatchlistOperations providesWatchlistOperationsKt(AuthSuite authSuite) {
    return Preconditions.checkNotNullFromProvides(AuthUseCaseSingletonModule.Companion.providesWatchlistOperationsKt(authSuite));
  }
}
