/*
 * Hands Dagger a WatchlistService that the companion module method creates from a
 * NetworkServicesFactory. The constructor stores the provider as it is, and the provider is
 * resolved only inside get(). get() then defers to the static provide method and its non-null
 * check. Every get() repeats these steps, with no caching.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;
import com.ralleria.android.auth.internal.watchlist.boundary.WatchlistService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideWatchlistServiceFactory implements Factory<WatchlistService> {
  private final Provider<NetworkServicesFactory> networkServicesFactoryProvider;

  public AuthModule_Companion_ProvideWatchlistServiceFactory(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    this.networkServicesFactoryProvider = networkServicesFactoryProvider;
  }

  @Override
  public WatchlistService get() {
    return provideWatchlistService(networkServicesFactoryProvider.get());
  }

  public static AuthModule_Companion_ProvideWatchlistServiceFactory create(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    return new AuthModule_Companion_ProvideWatchlistServiceFactory(networkServicesFactoryProvider);
  }

  public static WatchlistService provideWatchlistService(
      NetworkServicesFactory networkServicesFactory) {
    // Returns the module's service unchanged when it is non-null; otherwise Dagger's precondition
    // throws.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideWatchlistService(networkServicesFactory));
  }
}
