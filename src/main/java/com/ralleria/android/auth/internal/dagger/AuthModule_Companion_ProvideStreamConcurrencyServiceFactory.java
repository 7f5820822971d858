/*
 * Resolves a StreamConcurrencyService for Dagger. The constructor only stores the
 * NetworkServicesFactory provider, and each get() asks that provider for a factory and delegates
 * to the companion module method. Because of the non-null check, a null from the module shows up
 * as an exception at injection time.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;
import com.ralleria.android.auth.internal.streamconcurency.repository.StreamConcurrencyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideStreamConcurrencyServiceFactory implements Factory<StreamConcurrencyService> {
  private final Provider<NetworkServicesFactory> networkServicesFactoryProvider;

  public AuthModule_Companion_ProvideStreamConcurrencyServiceFactory(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    this.networkServicesFactoryProvider = networkServicesFactoryProvider;
  }

  @Override
  public StreamConcurrencyService get() {
    // The provider is called on every lookup, so an unscoped provider can hand each lookup a
    // different NetworkServicesFactory.
    return provideStreamConcurrencyService(networkServicesFactoryProvider.get());
  }

  public static AuthModule_Companion_ProvideStreamConcurrencyServiceFactory create(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    return new AuthModule_Companion_ProvideStreamConcurrencyServiceFactory(networkServicesFactoryProvider);
  }

  public static StreamConcurrencyService provideStreamConcurrencyService(
      NetworkServicesFactory networkServicesFactory) {
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideStreamConcurrencyService(networkServicesFactory));
  }
}
