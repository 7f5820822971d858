/*
 * Builds a PartnerSubscriptionRepository from a PartnerSubscriptionService and a
 * NetworkResultMapper, resolving both providers on each get() and passing the results to
 * newInstance().
 */
package com.ralleria.android.auth.internal.partnersubscription;

import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerSubscriptionRepository_Factory implements Factory<PartnerSubscriptionRepository> {
  private final Provider<PartnerSubscriptionService> serviceProvider;

  /**
   * Several factories in this document take the same kind of NetworkResultMapper provider. This
   * factory does not decide whether they share one mapper.
   */
  private final Provider<NetworkResultMapper> mapperProvider;

  public PartnerSubscriptionRepository_Factory(Provider<PartnerSubscriptionService> serviceProvider,
      Provider<NetworkResultMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PartnerSubscriptionRepository get() {
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }

  public static PartnerSubscriptionRepository_Factory create(
      Provider<PartnerSubscriptionService> serviceProvider,
      Provider<NetworkResultMapper> mapperProvider) {
    return new PartnerSubscriptionRepository_Factory(serviceProvider, mapperProvider);
  }

  public static PartnerSubscriptionRepository newInstance(PartnerSubscriptionService service,
      NetworkResultMapper mapper) {
    // Callers that already hold a service and a mapper can use this static method without building
    // the factory.
    return new PartnerSubscriptionRepository(service, mapper);
  }
}
