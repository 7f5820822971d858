/*
 * Supplies the GroupAccessAuthorizationProvider boundary. On each get() call it resolves a
 * NetworkServicesFactory and passes it through the static method of the same name to
 * AuthModule.Companion.provideGroupAccessAuthorizationProvider.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.accessauthorization.boundary.GroupAccessAuthorizationProvider;
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideGroupAccessAuthorizationProviderFactory implements Factory<GroupAccessAuthorizationProvider> {
  private final Provider<NetworkServicesFactory> networkServicesFactoryProvider;

  public AuthModule_Companion_ProvideGroupAccessAuthorizationProviderFactory(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    this.networkServicesFactoryProvider = networkServicesFactoryProvider;
  }

  @Override
  public GroupAccessAuthorizationProvider get() {
    // Each call returns whatever the module method builds from the NetworkServicesFactory the
    // Provider returns at that moment. This class holds no instance, so whether calls share one
    // depends only on the Provider and the module method.
    return provideGroupAccessAuthorizationProvider(networkServicesFactoryProvider.get());
  }

  public static AuthModule_Companion_ProvideGroupAccessAuthorizationProviderFactory create(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    return new AuthModule_Companion_ProvideGroupAccessAuthorizationProviderFactory(networkServicesFactoryProvider);
  }

  public static GroupAccessAuthorizationProvider provideGroupAccessAuthorizationProvider(
      NetworkServicesFactory networkServicesFactory) {
    // A null result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideGroupAccessAuthorizationProvider(networkServicesFactory));
  }
}
