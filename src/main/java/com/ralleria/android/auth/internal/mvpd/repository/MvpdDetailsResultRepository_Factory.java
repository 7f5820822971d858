/*
 * Supplies MvpdDetailsResultRepository instances by pulling a ProviderDetailsRepository and a
 * NetworkResultMapper from their providers on each get() call. The static create() and
 * newInstance() pair lets callers either build the factory from providers or construct the
 * repository straight from ready values, skipping the providers entirely.
 */
package com.ralleria.android.auth.internal.mvpd.repository;

import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvpdDetailsResultRepository_Factory implements Factory<MvpdDetailsResultRepository> {
  private final Provider<ProviderDetailsRepository> providerDetailsRepositoryProvider;

  private final Provider<NetworkResultMapper> resultMapperProvider;

  public MvpdDetailsResultRepository_Factory(
      Provider<ProviderDetailsRepository> providerDetailsRepositoryProvider,
      Provider<NetworkResultMapper> resultMapperProvider) {
    this.providerDetailsRepositoryProvider = providerDetailsRepositoryProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  @Override
  public MvpdDetailsResultRepository get() {
    // Java evaluates the arguments left to right, so the details repository provider is asked
    // before the mapper provider. An exception from the first stops the second from being asked.
    return newInstance(providerDetailsRepositoryProvider.get(), resultMapperProvider.get());
  }

  public static MvpdDetailsResultRepository_Factory create(
      Provider<ProviderDetailsRepository> providerDetailsRepositoryProvider,
      Provider<NetworkResultMapper> resultMapperProvider) {
    return new MvpdDetailsResultRepository_Factory(providerDetailsRepositoryProvider, resultMapperProvider);
  }

  public static MvpdDetailsResultRepository newInstance(
      ProviderDetailsRepository providerDetailsRepository, NetworkResultMapper resultMapper) {
    return new MvpdDetailsResultRepository(providerDetailsRepository, resultMapper);
  }
}
