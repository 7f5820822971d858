/*
 * Provides a WebLoginAuthenticationRegistrator to Dagger by feeding a NetworkServicesFactory into
 * the companion module method. create() wraps the supplied provider in a new factory. get() then
 * resolves the provider and calls the static provide method, which rejects a null result. No
 * instance is kept, so each lookup builds through the module again.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;
import com.ralleria.android.auth.internal.mvpd.repository.WebLoginAuthenticationRegistrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideWebLoginAuthenticationRegistratorFactory implements Factory<WebLoginAuthenticationRegistrator> {
  private final Provider<NetworkServicesFactory> networkServicesFactoryProvider;

  public AuthModule_Companion_ProvideWebLoginAuthenticationRegistratorFactory(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    this.networkServicesFactoryProvider = networkServicesFactoryProvider;
  }

  @Override
  public WebLoginAuthenticationRegistrator get() {
    // Resolution waits until this call, so the NetworkServicesFactory is not requested until a
    // WebLoginAuthenticationRegistrator is needed.
    return provideWebLoginAuthenticationRegistrator(networkServicesFactoryProvider.get());
  }

  public static AuthModule_Companion_ProvideWebLoginAuthenticationRegistratorFactory create(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    return new AuthModule_Companion_ProvideWebLoginAuthenticationRegistratorFactory(networkServicesFactoryProvider);
  }

  public static WebLoginAuthenticationRegistrator provideWebLoginAuthenticationRegistrator(
      NetworkServicesFactory networkServicesFactory) {
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideWebLoginAuthenticationRegistrator(networkServicesFactory));
  }
}
