/*
 * Supplies MediaTokenRepositoryImpl instances by combining a MediaTokenResponseRepository with a
 * NetworkResultMapper. Both come from providers captured when the factory is built.
 */
package com.ralleria.android.auth.internal.mediatoken.repository;

import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaTokenRepositoryImpl_Factory implements Factory<MediaTokenRepositoryImpl> {
  private final Provider<MediaTokenResponseRepository> responseRepositoryProvider;

  private final Provider<NetworkResultMapper> networkResultMapperProvider;

  public MediaTokenRepositoryImpl_Factory(
      Provider<MediaTokenResponseRepository> responseRepositoryProvider,
      Provider<NetworkResultMapper> networkResultMapperProvider) {
    this.responseRepositoryProvider = responseRepositoryProvider;
    this.networkResultMapperProvider = networkResultMapperProvider;
  }

  /**
   * Every call pulls one value from each provider, response repository first, and returns a newly
   * constructed repository rather than a cached one.
   */
  @Override
  public MediaTokenRepositoryImpl get() {
    return newInstance(responseRepositoryProvider.get(), networkResultMapperProvider.get());
  }

  public static MediaTokenRepositoryImpl_Factory create(
      Provider<MediaTokenResponseRepository> responseRepositoryProvider,
      Provider<NetworkResultMapper> networkResultMapperProvider) {
    return new MediaTokenRepositoryImpl_Factory(responseRepositoryProvider, networkResultMapperProvider);
  }

  /**
   * A direct construction path for callers that hold both dependencies; it forwards them
   * unchanged, in the same order get uses.
   */
  public static MediaTokenRepositoryImpl newInstance(
      MediaTokenResponseRepository responseRepository, NetworkResultMapper networkResultMapper) {
    return new MediaTokenRepositoryImpl(responseRepository, networkResultMapper);
  }
}
