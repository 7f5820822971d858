/*
 * Gives Dagger a SubscriptionDetailsResponseRepository that the companion module makes from a
 * NetworkServicesFactory. create() and the constructor only capture the provider. get() resolves
 * it and goes through the static provide method, which rejects a null result. Because get() keeps
 * nothing, repeated lookups call the module method each time.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;
import com.ralleria.android.auth.internal.subscription.repository.SubscriptionDetailsResponseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideSubscriptionDetailsResponseRepositoryFactory implements Factory<SubscriptionDetailsResponseRepository> {
  private final Provider<NetworkServicesFactory> networkServicesFactoryProvider;

  public AuthModule_Companion_ProvideSubscriptionDetailsResponseRepositoryFactory(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    this.networkServicesFactoryProvider = networkServicesFactoryProvider;
  }

  @Override
  public SubscriptionDetailsResponseRepository get() {
    // Delegating to the static method puts the null check in one place, shared by this path and by
    // direct static callers.
    return provideSubscriptionDetailsResponseRepository(networkServicesFactoryProvider.get());
  }

  public static AuthModule_Companion_ProvideSubscriptionDetailsResponseRepositoryFactory create(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    return new AuthModule_Companion_ProvideSubscriptionDetailsResponseRepositoryFactory(networkServicesFactoryProvider);
  }

  public static SubscriptionDetailsResponseRepository provideSubscriptionDetailsResponseRepository(
      NetworkServicesFactory networkServicesFactory) {
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideSubscriptionDetailsResponseRepository(networkServicesFactory));
  }
}
