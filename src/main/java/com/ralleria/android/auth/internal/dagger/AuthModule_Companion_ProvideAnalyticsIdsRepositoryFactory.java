/*
 * Adapts AuthModule.Companion.provideAnalyticsIdsRepository to Dagger's Factory interface. Each
 * get call resolves the NetworkServicesFactory provider, passes the result to the module method,
 * and returns the AnalyticsIdsRepository it builds after a not-null check.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.analytics.repository.AnalyticsIdsRepository;
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideAnalyticsIdsRepositoryFactory implements Factory<AnalyticsIdsRepository> {
  private final Provider<NetworkServicesFactory> networkServicesFactoryProvider;

  public AuthModule_Companion_ProvideAnalyticsIdsRepositoryFactory(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    this.networkServicesFactoryProvider = networkServicesFactoryProvider;
  }

  @Override
  public AnalyticsIdsRepository get() {
    return provideAnalyticsIdsRepository(networkServicesFactoryProvider.get());
  }

  public static AuthModule_Companion_ProvideAnalyticsIdsRepositoryFactory create(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    return new AuthModule_Companion_ProvideAnalyticsIdsRepositoryFactory(networkServicesFactoryProvider);
  }

  public static AnalyticsIdsRepository provideAnalyticsIdsRepository(
      NetworkServicesFactory networkServicesFactory) {
    // A null result from the module method causes a NullPointerException here, so an
    // AnalyticsIdsRepository from this factory is never null.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideAnalyticsIdsRepository(networkServicesFactory));
  }
}
