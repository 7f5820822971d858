/*
 * Supplies a DropContentAccessService. On each get() call it resolves a NetworkServicesFactory
 * from its Provider and passes it to AuthModule.Companion.provideDropContentAccessService.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;
import com.ralleria.android.auth.internal.dropaccess.repository.DropContentAccessService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideDropContentAccessServiceFactory implements Factory<DropContentAccessService> {
  private final Provider<NetworkServicesFactory> networkServicesFactoryProvider;

  public AuthModule_Companion_ProvideDropContentAccessServiceFactory(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    this.networkServicesFactoryProvider = networkServicesFactoryProvider;
  }

  @Override
  public DropContentAccessService get() {
    // No service is kept between calls, and each get() asks the Provider and the module method
    // again.
    return provideDropContentAccessService(networkServicesFactoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the one Provider, and neither form resolves that
   * Provider.
   */
  public static AuthModule_Companion_ProvideDropContentAccessServiceFactory create(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    return new AuthModule_Companion_ProvideDropContentAccessServiceFactory(networkServicesFactoryProvider);
  }

  public static DropContentAccessService provideDropContentAccessService(
      NetworkServicesFactory networkServicesFactory) {
    // checkNotNullFromProvides turns a null service from the module method into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideDropContentAccessService(networkServicesFactory));
  }
}
