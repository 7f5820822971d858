/*
 * Builds DropContentAccessRepositoryImpl objects for dependency injection. It takes a
 * DropContentAccessService and a NetworkResultMapper from their providers and passes them to the
 * repository's constructor.
 */
package com.ralleria.android.auth.internal.dropaccess.repository;

import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DropContentAccessRepositoryImpl_Factory implements Factory<DropContentAccessRepositoryImpl> {
  private final Provider<DropContentAccessService> serviceProvider;

  private final Provider<NetworkResultMapper> resultMapperProvider;

  public DropContentAccessRepositoryImpl_Factory(
      Provider<DropContentAccessService> serviceProvider,
      Provider<NetworkResultMapper> resultMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.resultMapperProvider = resultMapperProvider;
  }

  /**
   * Each call asks both providers for a value, service first, and constructs a new repository. The
   * factory keeps no instance, so any reuse comes from how the providers are scoped.
   */
  @Override
  public DropContentAccessRepositoryImpl get() {
    return newInstance(serviceProvider.get(), resultMapperProvider.get());
  }

  public static DropContentAccessRepositoryImpl_Factory create(
      Provider<DropContentAccessService> serviceProvider,
      Provider<NetworkResultMapper> resultMapperProvider) {
    return new DropContentAccessRepositoryImpl_Factory(serviceProvider, resultMapperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository without going through
   * providers.
   */
  public static DropContentAccessRepositoryImpl newInstance(DropContentAccessService service,
      NetworkResultMapper resultMapper) {
    return new DropContentAccessRepositoryImpl(service, resultMapper);
  }
}
