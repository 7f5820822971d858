/*
 * Turns the AuthSuite of the coroutines package into the AuthSuite type of the api package. On
 * each get() call it passes the instance from authSuiteKtProvider to
 * AuthModule.Companion.provideAuthSuiteRx, and a null result is rejected.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.api.AuthSuite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideAuthSuiteRxFactory implements Factory<AuthSuite> {
  /**
   * Written with its full package name because the imported api AuthSuite has the same simple
   * name, and Java allows only one of them to be imported under that name.
   */
  private final Provider<com.ralleria.android.auth.api.coroutines.AuthSuite> authSuiteKtProvider;

  public AuthModule_Companion_ProvideAuthSuiteRxFactory(
      Provider<com.ralleria.android.auth.api.coroutines.AuthSuite> authSuiteKtProvider) {
    this.authSuiteKtProvider = authSuiteKtProvider;
  }

  @Override
  public AuthSuite get() {
    return provideAuthSuiteRx(authSuiteKtProvider.get());
  }

  public static AuthModule_Companion_ProvideAuthSuiteRxFactory create(
      Provider<com.ralleria.android.auth.api.coroutines.AuthSuite> authSuiteKtProvider) {
    return new AuthModule_Companion_ProvideAuthSuiteRxFactory(authSuiteKtProvider);
  }

  public static AuthSuite provideAuthSuiteRx(
      com.ralleria.android.auth.api.coroutines.AuthSuite authSuiteKt) {
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideAuthSuiteRx(authSuiteKt));
  }
}
