/*
 * Builds ObserveWatchlistPresenceUseCase instances from two Provider handles, a watchlist
 * repository and a coroutine dispatcher provider. The constructor and create only store the
 * handles. Each get() call resolves both, in constructor order, and returns a new use case.
 * newInstance skips the providers and takes the two instances directly.
 */
package com.quadafen.playplex.domain.watchlist.usecase;

import com.quadafen.executor.CoroutineDispatcherProvider;
import com.quadafen.playplex.domain.watchlist.repository.WatchlistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObserveWatchlistPresenceUseCase_Factory implements Factory<ObserveWatchlistPresenceUseCase> {
  private final Provider<WatchlistRepository> watchlistRepositoryProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  /**
   * Keeps the provider references only. Resolving them is deferred to get(), so constructing this
   * factory creates no repository or dispatcher.
   */
  public ObserveWatchlistPresenceUseCase_Factory(
      Provider<WatchlistRepository> watchlistRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.watchlistRepositoryProvider = watchlistRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ObserveWatchlistPresenceUseCase get() {
    // A new use case is created on every call. Whether separate use cases share a
    // WatchlistRepository depends on that provider's binding, not on this factory.
    return new ObserveWatchlistPresenceUseCase(
        watchlistRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ObserveWatchlistPresenceUseCase_Factory create(
      Provider<WatchlistRepository> watchlistRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    // Static equivalent of the constructor. It resolves neither provider.
    return new ObserveWatchlistPresenceUseCase_Factory(
        watchlistRepositoryProvider, dispatcherProvider);
  }

  /** Proxies {@link ObserveWatchlistPresenceUseCase#ObserveWatchlistPresenceUseCase(WatchlistRepository, CoroutineDispatcherProvider)} */
  public static ObserveWatchlistPresenceUseCase newInstance(
      WatchlistRepository watchlistRepository,
      CoroutineDispatcherProvider dispatcherProvider) {
    // The caller owns both arguments, and they reach the use case constructor unchanged,
    // repository first and dispatcher provider second.
    return new ObserveWatchlistPresenceUseCase(watchlistRepository, dispatcherProvider);
  }
}
