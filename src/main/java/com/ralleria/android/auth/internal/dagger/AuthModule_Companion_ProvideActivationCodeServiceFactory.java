/*
 * Adapts AuthModule.Companion.provideActivationCodeService to Dagger's Factory interface. Each get
 * call resolves the NetworkServicesFactory provider and passes the result to the module method.
 * The ActivationCodeService it returns must not be null and is the service that
 * ActivationCodeRepositoryImpl_Factory takes as its first dependency.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.activationcode.gateway.ActivationCodeService;
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideActivationCodeServiceFactory implements Factory<ActivationCodeService> {
  private final Provider<NetworkServicesFactory> networkServicesFactoryProvider;

  public AuthModule_Companion_ProvideActivationCodeServiceFactory(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    this.networkServicesFactoryProvider = networkServicesFactoryProvider;
  }

  @Override
  public ActivationCodeService get() {
    return provideActivationCodeService(networkServicesFactoryProvider.get());
  }

  public static AuthModule_Companion_ProvideActivationCodeServiceFactory create(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    return new AuthModule_Companion_ProvideActivationCodeServiceFactory(networkServicesFactoryProvider);
  }

  public static ActivationCodeService provideActivationCodeService(
      NetworkServicesFactory networkServicesFactory) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a missing service fails here at provision time.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideActivationCodeService(networkServicesFactory));
  }
}
