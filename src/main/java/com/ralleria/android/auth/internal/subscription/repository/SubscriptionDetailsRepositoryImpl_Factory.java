/*
 * Supplies SubscriptionDetailsRepositoryImpl objects to Dagger, wiring in a
 * SubscriptionDetailsResponseRepository and a NetworkResultMapper. The two providers are captured
 * once, through the constructor or create, and the factory holds no other state. On get, the
 * response repository provider is queried before the mapper provider, which matches the
 * constructor's argument order, and a new repository is returned each time.
 */
package com.ralleria.android.auth.internal.subscription.repository;

import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscriptionDetailsRepositoryImpl_Factory
    implements Factory<SubscriptionDetailsRepositoryImpl> {
  private final Provider<SubscriptionDetailsResponseRepository>
      subscriptionDetailsResponseRepositoryProvider;

  private final Provider<NetworkResultMapper> networkResultMapperProvider;

  public SubscriptionDetailsRepositoryImpl_Factory(
      Provider<SubscriptionDetailsResponseRepository>
          subscriptionDetailsResponseRepositoryProvider,
      Provider<NetworkResultMapper> networkResultMapperProvider) {
    this.subscriptionDetailsResponseRepositoryProvider =
        subscriptionDetailsResponseRepositoryProvider;
    this.networkResultMapperProvider = networkResultMapperProvider;
  }

  @Override
  public SubscriptionDetailsRepositoryImpl get() {
    // The providers are resolved here rather than when the factory is built, so a provider only
    // has to be able to yield a value by the time get runs.
    return new SubscriptionDetailsRepositoryImpl(
        subscriptionDetailsResponseRepositoryProvider.get(), networkResultMapperProvider.get());
  }

  public static SubscriptionDetailsRepositoryImpl_Factory create(
      Provider<SubscriptionDetailsResponseRepository>
          subscriptionDetailsResponseRepositoryProvider,
      Provider<NetworkResultMapper> networkResultMapperProvider) {
    return new SubscriptionDetailsRepositoryImpl_Factory(
        subscriptionDetailsResponseRepositoryProvider, networkResultMapperProvider);
  }

  /**
   * Proxies {@link SubscriptionDetailsRepositoryImpl#SubscriptionDetailsRepositoryImpl(SubscriptionDetailsResponseRepository,
   * NetworkResultMapper)}.
   */
  public static SubscriptionDetailsRepositoryImpl newInstance(
      SubscriptionDetailsResponseRepository subscriptionDetailsResponseRepository,
      NetworkResultMapper networkResultMapper) {
    // Bypasses both providers, so the caller must supply the arguments in constructor order: the
    // response repository first, then the mapper.
    return new SubscriptionDetailsRepositoryImpl(
        subscriptionDetailsResponseRepository, networkResultMapper);
  }
}
