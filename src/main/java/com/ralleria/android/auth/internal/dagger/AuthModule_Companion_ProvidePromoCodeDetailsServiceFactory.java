/*
 * Supplies a PromoCodeDetailsService by handing the NetworkServicesFactory from its provider to
 * AuthModule.Companion.providePromoCodeDetailsService.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;
import com.ralleria.android.auth.internal.freepreview.boundary.PromoCodeDetailsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_Companion_ProvidePromoCodeDetailsServiceFactory implements Factory<PromoCodeDetailsService> {
  private final Provider<NetworkServicesFactory> networkServicesFactoryProvider;

  public AuthModule_Companion_ProvidePromoCodeDetailsServiceFactory(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    this.networkServicesFactoryProvider = networkServicesFactoryProvider;
  }

  @Override
  public PromoCodeDetailsService get() {
    // The provider is read when get() is called, not when this factory is constructed. Building
    // this factory therefore does not yet build the NetworkServicesFactory chain behind it.
    return providePromoCodeDetailsService(networkServicesFactoryProvider.get());
  }

  public static AuthModule_Companion_ProvidePromoCodeDetailsServiceFactory create(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    return new AuthModule_Companion_ProvidePromoCodeDetailsServiceFactory(networkServicesFactoryProvider);
  }

  public static PromoCodeDetailsService providePromoCodeDetailsService(
      NetworkServicesFactory networkServicesFactory) {
    // A null from the module method is turned into a NullPointerException rather than returned to
    // the caller.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.providePromoCodeDetailsService(networkServicesFactory));
  }
}
