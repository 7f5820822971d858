/*
 * Creates ProvidersListForMvpdScreenRepository objects from three providers: a
 * ProvidersListRepository.MvpdsListType value, a ProvidersListRepository and a
 * NetworkResultMapper. The list type comes from its own provider, so the graph's binding for that
 * type is what each new repository receives.
 */
package com.ralleria.android.auth.internal.mvpd.repository;

import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvidersListForMvpdScreenRepository_Factory implements Factory<ProvidersListForMvpdScreenRepository> {
  /**
   * Resolved like the other two on every get(). Nothing in this factory fixes or caches the list
   * type.
   */
  private final Provider<ProvidersListRepository.MvpdsListType> listTypeProvider;

  private final Provider<ProvidersListRepository> providersListRepositoryProvider;

  private final Provider<NetworkResultMapper> resultMapperProvider;

  public ProvidersListForMvpdScreenRepository_Factory(
      Provider<ProvidersListRepository.MvpdsListType> listTypeProvider,
      Provider<ProvidersListRepository> providersListRepositoryProvider,
      Provider<NetworkResultMapper> resultMapperProvider) {
    this.listTypeProvider = listTypeProvider;
    this.providersListRepositoryProvider = providersListRepositoryProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  @Override
  public ProvidersListForMvpdScreenRepository get() {
    // The argument order must match the constructor called in newInstance(): list type, list
    // repository, then mapper.
    return newInstance(listTypeProvider.get(), providersListRepositoryProvider.get(), resultMapperProvider.get());
  }

  public static ProvidersListForMvpdScreenRepository_Factory create(
      Provider<ProvidersListRepository.MvpdsListType> listTypeProvider,
      Provider<ProvidersListRepository> providersListRepositoryProvider,
      Provider<NetworkResultMapper> resultMapperProvider) {
    return new ProvidersListForMvpdScreenRepository_Factory(listTypeProvider, providersListRepositoryProvider, resultMapperProvider);
  }

  public static ProvidersListForMvpdScreenRepository newInstance(
      ProvidersListRepository.MvpdsListType listType,
      ProvidersListRepository providersListRepository, NetworkResultMapper resultMapper) {
    return new ProvidersListForMvpdScreenRepository(listType, providersListRepository, resultMapper);
  }
}
