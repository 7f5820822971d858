/*
 * Supplies a string KeyValueStore that the companion module method builds from the Application. On
 * each call, get() reads the Application from its provider and passes it through the static
 * provide method, which throws if the module returns null.
 */
package com.ralleria.android.auth.internal.dagger;

import android.app.Application;

import com.ralleria.android.auth.internal.base.repository.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideUnsafeAccessTokenStoreFactory implements Factory<KeyValueStore<String>> {
  private final Provider<Application> applicationProvider;

  public AuthModule_Companion_ProvideUnsafeAccessTokenStoreFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KeyValueStore<String> get() {
    return provideUnsafeAccessTokenStore(applicationProvider.get());
  }

  public static AuthModule_Companion_ProvideUnsafeAccessTokenStoreFactory create(
      Provider<Application> applicationProvider) {
    return new AuthModule_Companion_ProvideUnsafeAccessTokenStoreFactory(applicationProvider);
  }

  public static KeyValueStore<String> provideUnsafeAccessTokenStore(Application application) {
    // Takes the Application itself, so a caller outside Dagger can get a store by passing the app
    // instance directly.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideUnsafeAccessTokenStore(application));
  }
}
