/*
 * Dagger factory that creates WatchlistOperationsImpl from a single WatchlistRepository provider,
 * either on demand through get or directly through newInstance with an existing repository.
 */
package com.ralleria.android.auth.internal.watchlist;

import com.ralleria.android.auth.internal.watchlist.repository.WatchlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchlistOperationsImpl_Factory implements Factory<WatchlistOperationsImpl> {
  private final Provider<WatchlistRepository> watchlistRepositoryProvider;

  public WatchlistOperationsImpl_Factory(
      Provider<WatchlistRepository> watchlistRepositoryProvider) {
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
  }

  @Override
  public WatchlistOperationsImpl get() {
    // The repository is fetched from its provider on every call, so whether two results share one
    // repository depends entirely on that provider.
    return new WatchlistOperationsImpl(watchlistRepositoryProvider.get());
  }

  public static WatchlistOperationsImpl_Factory create(
      Provider<WatchlistRepository> watchlistRepositoryProvider) {
    return new WatchlistOperationsImpl_Factory(watchlistRepositoryProvider);
  }

  /** Proxies {@link WatchlistOperationsImpl#WatchlistOperationsImpl(WatchlistRepository)}. */
  public static WatchlistOperationsImpl newInstance(WatchlistRepository watchlistRepository) {
    return new WatchlistOperationsImpl(watchlistRepository);
  }
}
