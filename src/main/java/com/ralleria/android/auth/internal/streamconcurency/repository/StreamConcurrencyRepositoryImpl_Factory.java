/*
 * Builds StreamConcurrencyRepositoryImpl objects for Dagger from two providers, one for the
 * StreamConcurrencyService and one for the NetworkResultMapper. The constructor and the static
 * create method only store the providers and resolve neither of them. Only get asks each provider
 * for a value and passes both to the repository constructor. newInstance skips the providers and
 * takes dependencies the caller already holds.
 */
package com.ralleria.android.auth.internal.streamconcurency.repository;

import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StreamConcurrencyRepositoryImpl_Factory implements Factory<StreamConcurrencyRepositoryImpl> {
  private final Provider<StreamConcurrencyService> streamConcurrencyServiceProvider;

  private final Provider<NetworkResultMapper> networkResultMapperProvider;

  public StreamConcurrencyRepositoryImpl_Factory(
      Provider<StreamConcurrencyService> streamConcurrencyServiceProvider,
      Provider<NetworkResultMapper> networkResultMapperProvider) {
    this.streamConcurrencyServiceProvider = streamConcurrencyServiceProvider;
    this.networkResultMapperProvider = networkResultMapperProvider;
  }

  @Override
  public StreamConcurrencyRepositoryImpl get() {
    // Each call queries both providers again and constructs a fresh repository, so this factory
    // keeps no instance of its own; any reuse depends on how the passed-in providers behave.
    return new StreamConcurrencyRepositoryImpl(
        streamConcurrencyServiceProvider.get(), networkResultMapperProvider.get());
  }

  public static StreamConcurrencyRepositoryImpl_Factory create(
      Provider<StreamConcurrencyService> streamConcurrencyServiceProvider,
      Provider<NetworkResultMapper> networkResultMapperProvider) {
    return new StreamConcurrencyRepositoryImpl_Factory(
        streamConcurrencyServiceProvider, networkResultMapperProvider);
  }

  /**
   * Proxies {@link StreamConcurrencyRepositoryImpl#StreamConcurrencyRepositoryImpl(StreamConcurrencyService, NetworkResultMapper)}.
   */
  public static StreamConcurrencyRepositoryImpl newInstance(
      StreamConcurrencyService streamConcurrencyService, NetworkResultMapper networkResultMapper) {
    return new StreamConcurrencyRepositoryImpl(streamConcurrencyService, networkResultMapper);
  }
}
