/*
 * Turns a NetworkServicesFactoryCreator into the NetworkServicesFactory that the repository and
 * service factories in this package take as input. It does this by delegating to
 * AuthModule.Companion.provideNetworkServicesFactory and refusing a null result.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactoryCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_Companion_ProvideNetworkServicesFactoryFactory implements Factory<NetworkServicesFactory> {
  private final Provider<NetworkServicesFactoryCreator> networkServicesFactoryCreatorProvider;

  public AuthModule_Companion_ProvideNetworkServicesFactoryFactory(
      Provider<NetworkServicesFactoryCreator> networkServicesFactoryCreatorProvider) {
    this.networkServicesFactoryCreatorProvider = networkServicesFactoryCreatorProvider;
  }

  @Override
  public NetworkServicesFactory get() {
    // Every call resolves the creator and runs the module method again. This class holds no built
    // factory, so repeated get() calls are not guaranteed to return the same instance.
    return provideNetworkServicesFactory(networkServicesFactoryCreatorProvider.get());
  }

  public static AuthModule_Companion_ProvideNetworkServicesFactoryFactory create(
      Provider<NetworkServicesFactoryCreator> networkServicesFactoryCreatorProvider) {
    return new AuthModule_Companion_ProvideNetworkServicesFactoryFactory(networkServicesFactoryCreatorProvider);
  }

  public static NetworkServicesFactory provideNetworkServicesFactory(
      NetworkServicesFactoryCreator networkServicesFactoryCreator) {
    // A null from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideNetworkServicesFactory(networkServicesFactoryCreator));
  }
}
