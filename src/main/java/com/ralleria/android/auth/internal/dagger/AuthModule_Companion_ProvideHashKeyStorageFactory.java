/*
 * Supplies a KeyValueStore<String> for hash keys. On each get() call it resolves the Application
 * and passes it to AuthModule.Companion.provideHashKeyStorage.
 */
package com.ralleria.android.auth.internal.dagger;

import android.app.Application;

import com.ralleria.android.auth.internal.base.repository.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideHashKeyStorageFactory implements Factory<KeyValueStore<String>> {
  private final Provider<Application> applicationProvider;

  public AuthModule_Companion_ProvideHashKeyStorageFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KeyValueStore<String> get() {
    return provideHashKeyStorage(applicationProvider.get());
  }

  public static AuthModule_Companion_ProvideHashKeyStorageFactory create(
      Provider<Application> applicationProvider) {
    return new AuthModule_Companion_ProvideHashKeyStorageFactory(applicationProvider);
  }

  public static KeyValueStore<String> provideHashKeyStorage(Application application) {
    // Shares its KeyValueStore<String> type with the analytics ids storage factory, and the two
    // differ only in the module method they call. A null store throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideHashKeyStorage(application));
  }
}
