/*
 * Builds a StartFreePreviewService for Dagger from a NetworkServicesFactory. get() reads the
 * factory from its provider and passes it to the companion module method, whose result must not be
 * null. Nothing is cached here, so each get() yields whatever the module method returns on that
 * call.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;
import com.ralleria.android.auth.internal.freepreview.boundary.StartFreePreviewService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideStartFreePreviewServiceFactory implements Factory<StartFreePreviewService> {
  private final Provider<NetworkServicesFactory> networkServicesFactoryProvider;

  public AuthModule_Companion_ProvideStartFreePreviewServiceFactory(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    this.networkServicesFactoryProvider = networkServicesFactoryProvider;
  }

  @Override
  public StartFreePreviewService get() {
    return provideStartFreePreviewService(networkServicesFactoryProvider.get());
  }

  public static AuthModule_Companion_ProvideStartFreePreviewServiceFactory create(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    return new AuthModule_Companion_ProvideStartFreePreviewServiceFactory(networkServicesFactoryProvider);
  }

  public static StartFreePreviewService provideStartFreePreviewService(
      NetworkServicesFactory networkServicesFactory) {
    // Static, so a caller that already holds a NetworkServicesFactory can get the service without
    // a factory instance. A null from the module throws here.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideStartFreePreviewService(networkServicesFactory));
  }
}
