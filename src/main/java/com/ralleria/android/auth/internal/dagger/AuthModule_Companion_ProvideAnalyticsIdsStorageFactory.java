/*
 * Supplies a KeyValueStore<String> for analytics ids. On each get() call it passes the Application
 * from its Provider to AuthModule.Companion.provideAnalyticsIdsStorage, and
 * checkNotNullFromProvides rejects a null result.
 */
package com.ralleria.android.auth.internal.dagger;

import android.app.Application;

import com.ralleria.android.auth.internal.base.repository.KeyValueStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideAnalyticsIdsStorageFactory implements Factory<KeyValueStore<String>> {
  private final Provider<Application> applicationProvider;

  public AuthModule_Companion_ProvideAnalyticsIdsStorageFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public KeyValueStore<String> get() {
    return provideAnalyticsIdsStorage(applicationProvider.get());
  }

  public static AuthModule_Companion_ProvideAnalyticsIdsStorageFactory create(
      Provider<Application> applicationProvider) {
    return new AuthModule_Companion_ProvideAnalyticsIdsStorageFactory(applicationProvider);
  }

  public static KeyValueStore<String> provideAnalyticsIdsStorage(Application application) {
    // The hash key storage factory in this package yields the same KeyValueStore<String> type from
    // one Application, and only the module method called here tells the two apart.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideAnalyticsIdsStorage(application));
  }
}
