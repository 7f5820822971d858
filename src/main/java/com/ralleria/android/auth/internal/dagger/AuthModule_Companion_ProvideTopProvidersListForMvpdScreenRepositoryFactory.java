/*
 * Combines a ProvidersListRepository and a NetworkResultMapper into the
 * ProvidersListForMvpdScreenRepository that Dagger injects. Both providers are stored at
 * construction, and get() resolves them in argument order before the companion module method
 * builds the result. The static provide method requires a non-null return. Since get() holds no
 * instance, each lookup calls the module method again.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper;
import com.ralleria.android.auth.internal.mvpd.repository.ProvidersListForMvpdScreenRepository;
import com.ralleria.android.auth.internal.mvpd.repository.ProvidersListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideTopProvidersListForMvpdScreenRepositoryFactory implements Factory<ProvidersListForMvpdScreenRepository> {
  private final Provider<ProvidersListRepository> providersListRepositoryProvider;

  /**
   * This is the second argument to the module method, and get() resolves it after
   * providersListRepositoryProvider.
   */
  private final Provider<NetworkResultMapper> networkResultMapperProvider;

  public AuthModule_Companion_ProvideTopProvidersListForMvpdScreenRepositoryFactory(
      Provider<ProvidersListRepository> providersListRepositoryProvider,
      Provider<NetworkResultMapper> networkResultMapperProvider) {
    this.providersListRepositoryProvider = providersListRepositoryProvider;
    this.networkResultMapperProvider = networkResultMapperProvider;
  }

  @Override
  public ProvidersListForMvpdScreenRepository get() {
    // Java evaluates arguments left to right, so the repository provider is always queried before
    // the mapper provider. If the first call throws, the second is never made.
    return provideTopProvidersListForMvpdScreenRepository(providersListRepositoryProvider.get(), networkResultMapperProvider.get());
  }

  public static AuthModule_Companion_ProvideTopProvidersListForMvpdScreenRepositoryFactory create(
      Provider<ProvidersListRepository> providersListRepositoryProvider,
      Provider<NetworkResultMapper> networkResultMapperProvider) {
    return new AuthModule_Companion_ProvideTopProvidersListForMvpdScreenRepositoryFactory(providersListRepositoryProvider, networkResultMapperProvider);
  }

  public static ProvidersListForMvpdScreenRepository provideTopProvidersListForMvpdScreenRepository(
      ProvidersListRepository providersListRepository, NetworkResultMapper networkResultMapper) {
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideTopProvidersListForMvpdScreenRepository(providersListRepository, networkResultMapper));
  }
}
