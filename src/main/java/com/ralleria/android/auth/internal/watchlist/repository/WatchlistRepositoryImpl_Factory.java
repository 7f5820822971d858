/*
 * Constructs WatchlistRepositoryImpl for Dagger from a WatchlistService provider and a
 * NetworkResultMapper provider. The constructor and create only keep the two providers. get pulls
 * one value from each and hands them to the repository constructor, service first. newInstance
 * does the same with values the caller already holds.
 */
package com.ralleria.android.auth.internal.watchlist.repository;

import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper;
import com.ralleria.android.auth.internal.watchlist.boundary.WatchlistService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchlistRepositoryImpl_Factory implements Factory<WatchlistRepositoryImpl> {
  private final Provider<WatchlistService> serviceProvider;

  private final Provider<NetworkResultMapper> mapperProvider;

  public WatchlistRepositoryImpl_Factory(Provider<WatchlistService> serviceProvider,
      Provider<NetworkResultMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public WatchlistRepositoryImpl get() {
    return new WatchlistRepositoryImpl(serviceProvider.get(), mapperProvider.get());
  }

  public static WatchlistRepositoryImpl_Factory create(
      Provider<WatchlistService> serviceProvider, Provider<NetworkResultMapper> mapperProvider) {
    // Equivalent to calling the public constructor; neither provider is touched until get runs.
    return new WatchlistRepositoryImpl_Factory(serviceProvider, mapperProvider);
  }

  /**
   * Proxies {@link WatchlistRepositoryImpl#WatchlistRepositoryImpl(WatchlistService,
   * NetworkResultMapper)}.
   */
  public static WatchlistRepositoryImpl newInstance(
      WatchlistService service, NetworkResultMapper mapper) {
    return new WatchlistRepositoryImpl(service, mapper);
  }
}
