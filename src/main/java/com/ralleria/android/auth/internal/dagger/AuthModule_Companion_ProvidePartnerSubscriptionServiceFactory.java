/*
 * Supplies a PartnerSubscriptionService built from a NetworkServicesFactory through
 * AuthModule.Companion.providePartnerSubscriptionService. get() is the Provider path, while the
 * static method takes an already built NetworkServicesFactory.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;
import com.ralleria.android.auth.internal.partnersubscription.PartnerSubscriptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_Companion_ProvidePartnerSubscriptionServiceFactory implements Factory<PartnerSubscriptionService> {
  // Holds the only dependency, which is set once in the constructor and read on every get().
  private final Provider<NetworkServicesFactory> networkServicesFactoryProvider;

  public AuthModule_Companion_ProvidePartnerSubscriptionServiceFactory(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    this.networkServicesFactoryProvider = networkServicesFactoryProvider;
  }

  @Override
  public PartnerSubscriptionService get() {
    return providePartnerSubscriptionService(networkServicesFactoryProvider.get());
  }

  // create only forwards to the constructor. Neither one checks the provider for null, so a null
  // provider fails later, on the first get().
  public static AuthModule_Companion_ProvidePartnerSubscriptionServiceFactory create(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    return new AuthModule_Companion_ProvidePartnerSubscriptionServiceFactory(networkServicesFactoryProvider);
  }

  public static PartnerSubscriptionService providePartnerSubscriptionService(
      NetworkServicesFactory networkServicesFactory) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.providePartnerSubscriptionService(networkServicesFactory));
  }
}
