/*
 * Supplies a ProvidersListRepository by passing the NetworkServicesFactory from its provider to
 * AuthModule.Companion.provideProvidersListRepository.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;
import com.ralleria.android.auth.internal.mvpd.repository.ProvidersListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_Companion_ProvideProvidersListRepositoryFactory implements Factory<ProvidersListRepository> {
  private final Provider<NetworkServicesFactory> networkServicesFactoryProvider;

  public AuthModule_Companion_ProvideProvidersListRepositoryFactory(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    this.networkServicesFactoryProvider = networkServicesFactoryProvider;
  }

  @Override
  public ProvidersListRepository get() {
    // The provider is read on every call and nothing is cached here, so repeated calls may build
    // separate repositories.
    return provideProvidersListRepository(networkServicesFactoryProvider.get());
  }

  public static AuthModule_Companion_ProvideProvidersListRepositoryFactory create(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    return new AuthModule_Companion_ProvideProvidersListRepositoryFactory(networkServicesFactoryProvider);
  }

  public static ProvidersListRepository provideProvidersListRepository(
      NetworkServicesFactory networkServicesFactory) {
    // A null return from the module method fails here with a NullPointerException instead of
    // flowing on to consumers.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideProvidersListRepository(networkServicesFactory));
  }
}
