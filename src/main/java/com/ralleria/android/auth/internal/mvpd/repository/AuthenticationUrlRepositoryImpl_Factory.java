/*
 * Builds AuthenticationUrlRepositoryImpl objects for a Dagger graph from two providers: one for an
 * Application and one for an AuthenticationUrlResponseRepository. create() wraps the providers,
 * and get() resolves them and hands the values to newInstance(), which calls the constructor
 * directly.
 */
package com.ralleria.android.auth.internal.mvpd.repository;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationUrlRepositoryImpl_Factory implements Factory<AuthenticationUrlRepositoryImpl> {
  /**
   * Held unresolved. A null provider is not rejected here and only fails with a
   * NullPointerException when get() runs.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticationUrlResponseRepository> responseRepositoryProvider;

  public AuthenticationUrlRepositoryImpl_Factory(Provider<Application> applicationProvider,
      Provider<AuthenticationUrlResponseRepository> responseRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.responseRepositoryProvider = responseRepositoryProvider;
  }

  @Override
  public AuthenticationUrlRepositoryImpl get() {
    // Each call resolves both providers again, left to right, and constructs a new repository.
    return newInstance(applicationProvider.get(), responseRepositoryProvider.get());
  }

  public static AuthenticationUrlRepositoryImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<AuthenticationUrlResponseRepository> responseRepositoryProvider) {
    return new AuthenticationUrlRepositoryImpl_Factory(applicationProvider, responseRepositoryProvider);
  }

  public static AuthenticationUrlRepositoryImpl newInstance(Application application,
      AuthenticationUrlResponseRepository responseRepository) {
    return new AuthenticationUrlRepositoryImpl(application, responseRepository);
  }
}
