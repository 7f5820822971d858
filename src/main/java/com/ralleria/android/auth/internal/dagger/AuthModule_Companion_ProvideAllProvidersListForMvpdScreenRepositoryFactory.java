/*
 * Adapts AuthModule.Companion.provideAllProvidersListForMvpdScreenRepository to Dagger's Factory
 * interface. It builds a ProvidersListForMvpdScreenRepository from a ProvidersListRepository and
 * the NetworkResultMapper, which NetworkResultMapper_Factory can also supply. The graph calls
 * create once with both providers, and each get call resolves them and forwards them to the static
 * provide method. That method calls the module method and rejects a null result.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper;
import com.ralleria.android.auth.internal.mvpd.repository.ProvidersListForMvpdScreenRepository;
import com.ralleria.android.auth.internal.mvpd.repository.ProvidersListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideAllProvidersListForMvpdScreenRepositoryFactory implements Factory<ProvidersListForMvpdScreenRepository> {
  private final Provider<ProvidersListRepository> providersListRepositoryProvider;

  private final Provider<NetworkResultMapper> networkResultMapperProvider;

  public AuthModule_Companion_ProvideAllProvidersListForMvpdScreenRepositoryFactory(
      Provider<ProvidersListRepository> providersListRepositoryProvider,
      Provider<NetworkResultMapper> networkResultMapperProvider) {
    this.providersListRepositoryProvider = providersListRepositoryProvider;
    this.networkResultMapperProvider = networkResultMapperProvider;
  }

  @Override
  public ProvidersListForMvpdScreenRepository get() {
    // Both dependencies are fetched on each call. A fresh screen repository therefore sees
    // whatever list repository and mapper the graph supplies at that moment.
    return provideAllProvidersListForMvpdScreenRepository(providersListRepositoryProvider.get(), networkResultMapperProvider.get());
  }

  public static AuthModule_Companion_ProvideAllProvidersListForMvpdScreenRepositoryFactory create(
      Provider<ProvidersListRepository> providersListRepositoryProvider,
      Provider<NetworkResultMapper> networkResultMapperProvider) {
    return new AuthModule_Companion_ProvideAllProvidersListForMvpdScreenRepositoryFactory(providersListRepositoryProvider, networkResultMapperProvider);
  }

  /**
   * The parameter is named providersListRepositoryImpl, but its declared type is the
   * ProvidersListRepository interface, so any implementation bound in the graph is accepted.
   */
  public static ProvidersListForMvpdScreenRepository provideAllProvidersListForMvpdScreenRepository(
      ProvidersListRepository providersListRepositoryImpl,
      NetworkResultMapper networkResultMapper) {
    // The argument order, list repository and then mapper, must match the module method. A null
    // return causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideAllProvidersListForMvpdScreenRepository(providersListRepositoryImpl, networkResultMapper));
  }
}
