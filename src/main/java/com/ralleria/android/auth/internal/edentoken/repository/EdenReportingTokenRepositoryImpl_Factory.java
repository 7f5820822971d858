/*
 * Supplies EdenReportingTokenRepositoryImpl instances to the injection graph, wiring an
 * EdenReportingTokenResponseRepository and a NetworkResultMapper into each one. The create method
 * or the constructor stores the two providers, get resolves them, and newInstance does the actual
 * construction.
 */
package com.ralleria.android.auth.internal.edentoken.repository;

import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EdenReportingTokenRepositoryImpl_Factory implements Factory<EdenReportingTokenRepositoryImpl> {
  private final Provider<EdenReportingTokenResponseRepository> responseRepositoryProvider;

  private final Provider<NetworkResultMapper> networkResultMapperProvider;

  public EdenReportingTokenRepositoryImpl_Factory(
      Provider<EdenReportingTokenResponseRepository> responseRepositoryProvider,
      Provider<NetworkResultMapper> networkResultMapperProvider) {
    this.responseRepositoryProvider = responseRepositoryProvider;
    this.networkResultMapperProvider = networkResultMapperProvider;
  }

  /**
   * Resolves the response repository before the mapper, following Java's left-to-right argument
   * evaluation, and returns a fresh repository on every call.
   */
  @Override
  public EdenReportingTokenRepositoryImpl get() {
    return newInstance(responseRepositoryProvider.get(), networkResultMapperProvider.get());
  }

  /**
   * Has the same effect as the public constructor. Both only capture the providers without calling
   * them, so nothing is resolved until get runs.
   */
  public static EdenReportingTokenRepositoryImpl_Factory create(
      Provider<EdenReportingTokenResponseRepository> responseRepositoryProvider,
      Provider<NetworkResultMapper> networkResultMapperProvider) {
    return new EdenReportingTokenRepositoryImpl_Factory(responseRepositoryProvider, networkResultMapperProvider);
  }

  public static EdenReportingTokenRepositoryImpl newInstance(EdenReportingTokenResponseRepository responseRepository,
      NetworkResultMapper networkResultMapper) {
    return new EdenReportingTokenRepositoryImpl(responseRepository, networkResultMapper);
  }
}
