/*
 * Supplies an AuthenticationUrlResponseRepository built from a NetworkServicesFactory. get()
 * resolves the factory from its Provider and forwards it through the static method of the same
 * name to AuthModule.Companion.provideAuthenticationUrlResponseRepository. A caller can also call
 * the static method directly with a NetworkServicesFactory and bypass the Provider.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;
import com.ralleria.android.auth.internal.mvpd.repository.AuthenticationUrlResponseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideAuthenticationUrlResponseRepositoryFactory implements Factory<AuthenticationUrlResponseRepository> {
  private final Provider<NetworkServicesFactory> networkServicesFactoryProvider;

  public AuthModule_Companion_ProvideAuthenticationUrlResponseRepositoryFactory(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    this.networkServicesFactoryProvider = networkServicesFactoryProvider;
  }

  @Override
  public AuthenticationUrlResponseRepository get() {
    // The NetworkServicesFactory is fetched on each call rather than at construction, so this
    // factory can be created before that dependency can be produced.
    return provideAuthenticationUrlResponseRepository(networkServicesFactoryProvider.get());
  }

  public static AuthModule_Companion_ProvideAuthenticationUrlResponseRepositoryFactory create(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    return new AuthModule_Companion_ProvideAuthenticationUrlResponseRepositoryFactory(networkServicesFactoryProvider);
  }

  public static AuthenticationUrlResponseRepository provideAuthenticationUrlResponseRepository(
      NetworkServicesFactory networkServicesFactory) {
    // Throws NullPointerException if the module method yields null.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideAuthenticationUrlResponseRepository(networkServicesFactory));
  }
}
