/*
 * Supplies a MediaTokenResponseRepository that AuthModule.Companion builds from a
 * NetworkServicesFactory. get() resolves that factory through its provider, while the static
 * provide method lets a caller that already holds a NetworkServicesFactory skip the Provider
 * entirely.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;
import com.ralleria.android.auth.internal.mediatoken.repository.MediaTokenResponseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_Companion_ProvideMediaTokenResponseRepositoryFactory implements Factory<MediaTokenResponseRepository> {
  private final Provider<NetworkServicesFactory> networkServicesFactoryProvider;

  public AuthModule_Companion_ProvideMediaTokenResponseRepositoryFactory(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    this.networkServicesFactoryProvider = networkServicesFactoryProvider;
  }

  @Override
  public MediaTokenResponseRepository get() {
    // Each call fetches the NetworkServicesFactory again and runs the module method again, because
    // nothing is cached in this class.
    return provideMediaTokenResponseRepository(networkServicesFactoryProvider.get());
  }

  public static AuthModule_Companion_ProvideMediaTokenResponseRepositoryFactory create(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    return new AuthModule_Companion_ProvideMediaTokenResponseRepositoryFactory(networkServicesFactoryProvider);
  }

  public static MediaTokenResponseRepository provideMediaTokenResponseRepository(
      NetworkServicesFactory networkServicesFactory) {
    // A null return from the module method becomes a NullPointerException here, so callers never
    // receive a null repository.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideMediaTokenResponseRepository(networkServicesFactory));
  }
}
