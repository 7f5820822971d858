/*
 * Produces AccessFlowsRootsResultRepositoryImpl objects layered on an AccessFlowRootsRepository
 * and a NetworkResultMapper. The factory holds providers rather than values, so the roots
 * repository and mapper are obtained only when get() runs. They are then handed to newInstance for
 * construction.
 */
package com.ralleria.android.auth.internal.accesssettings.repository;

import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccessFlowsRootsResultRepositoryImpl_Factory implements Factory<AccessFlowsRootsResultRepositoryImpl> {
  private final Provider<AccessFlowRootsRepository> accessFlowRootsRepositoryProvider;

  private final Provider<NetworkResultMapper> networkResultMapperProvider;

  public AccessFlowsRootsResultRepositoryImpl_Factory(
      Provider<AccessFlowRootsRepository> accessFlowRootsRepositoryProvider,
      Provider<NetworkResultMapper> networkResultMapperProvider) {
    this.accessFlowRootsRepositoryProvider = accessFlowRootsRepositoryProvider;
    this.networkResultMapperProvider = networkResultMapperProvider;
  }

  @Override
  public AccessFlowsRootsResultRepositoryImpl get() {
    // Each call builds a new result repository around whatever the two providers return at that
    // moment.
    return newInstance(accessFlowRootsRepositoryProvider.get(), networkResultMapperProvider.get());
  }

  public static AccessFlowsRootsResultRepositoryImpl_Factory create(
      Provider<AccessFlowRootsRepository> accessFlowRootsRepositoryProvider,
      Provider<NetworkResultMapper> networkResultMapperProvider) {
    return new AccessFlowsRootsResultRepositoryImpl_Factory(accessFlowRootsRepositoryProvider, networkResultMapperProvider);
  }

  /**
   * newInstance is static and needs no factory object. A caller that already holds both
   * dependencies can build the repository directly, without wrapping them in providers.
   */
  public static AccessFlowsRootsResultRepositoryImpl newInstance(
      AccessFlowRootsRepository accessFlowRootsRepository, NetworkResultMapper networkResultMapper) {
    return new AccessFlowsRootsResultRepositoryImpl(accessFlowRootsRepository, networkResultMapper);
  }
}
