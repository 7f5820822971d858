/*
 * Supplies a ProviderDetailsRepository from a NetworkServicesFactory. It shares that input with
 * the other repository and service bindings in this package.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;
import com.ralleria.android.auth.internal.mvpd.repository.ProviderDetailsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_Companion_ProvideProviderDetailsRepositoryFactory implements Factory<ProviderDetailsRepository> {
  private final Provider<NetworkServicesFactory> networkServicesFactoryProvider;

  public AuthModule_Companion_ProvideProviderDetailsRepositoryFactory(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    this.networkServicesFactoryProvider = networkServicesFactoryProvider;
  }

  @Override
  public ProviderDetailsRepository get() {
    // Each call resolves the NetworkServicesFactory again and runs the module method again,
    // because no repository is kept in this class.
    return provideProviderDetailsRepository(networkServicesFactoryProvider.get());
  }

  public static AuthModule_Companion_ProvideProviderDetailsRepositoryFactory create(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    return new AuthModule_Companion_ProvideProviderDetailsRepositoryFactory(networkServicesFactoryProvider);
  }

  public static ProviderDetailsRepository provideProviderDetailsRepository(
      NetworkServicesFactory networkServicesFactory) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // consumers never see a null repository.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideProviderDetailsRepository(networkServicesFactory));
  }
}
