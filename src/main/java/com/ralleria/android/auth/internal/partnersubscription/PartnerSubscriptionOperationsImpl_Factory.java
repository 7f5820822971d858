/*
 * Yields PartnerSubscriptionOperationsImpl instances that wrap a PartnerSubscriptionRepository
 * drawn from one provider. get() resolves that provider and delegates to newInstance(), which just
 * calls the constructor.
 */
package com.ralleria.android.auth.internal.partnersubscription;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PartnerSubscriptionOperationsImpl_Factory implements Factory<PartnerSubscriptionOperationsImpl> {
  private final Provider<PartnerSubscriptionRepository> repositoryProvider;

  public PartnerSubscriptionOperationsImpl_Factory(
      Provider<PartnerSubscriptionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PartnerSubscriptionOperationsImpl get() {
    // A new operations object is built on each call, even when the provider hands back the same
    // repository each time.
    return newInstance(repositoryProvider.get());
  }

  public static PartnerSubscriptionOperationsImpl_Factory create(
      Provider<PartnerSubscriptionRepository> repositoryProvider) {
    return new PartnerSubscriptionOperationsImpl_Factory(repositoryProvider);
  }

  public static PartnerSubscriptionOperationsImpl newInstance(
      PartnerSubscriptionRepository repository) {
    return new PartnerSubscriptionOperationsImpl(repository);
  }
}
