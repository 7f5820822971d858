/*
 * Supplies an MvpdSsoLoginRegistrator to Dagger. Like several bindings in this package, it takes a
 * NetworkServicesFactory and passes it unchanged to the matching AuthModule.Companion method.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;
import com.ralleria.android.auth.internal.mvpdsso.repository.MvpdSsoLoginRegistrator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_Companion_ProvideMvpdSsoLoginRegistratorFactory implements Factory<MvpdSsoLoginRegistrator> {
  private final Provider<NetworkServicesFactory> networkServicesFactoryProvider;

  public AuthModule_Companion_ProvideMvpdSsoLoginRegistratorFactory(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    this.networkServicesFactoryProvider = networkServicesFactoryProvider;
  }

  @Override
  public MvpdSsoLoginRegistrator get() {
    // No result is stored, so every call resolves the provider and runs the module method once
    // more, and repeated calls need not return the same registrator.
    return provideMvpdSsoLoginRegistrator(networkServicesFactoryProvider.get());
  }

  public static AuthModule_Companion_ProvideMvpdSsoLoginRegistratorFactory create(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    return new AuthModule_Companion_ProvideMvpdSsoLoginRegistratorFactory(networkServicesFactoryProvider);
  }

  public static MvpdSsoLoginRegistrator provideMvpdSsoLoginRegistrator(
      NetworkServicesFactory networkServicesFactory) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException
    // instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideMvpdSsoLoginRegistrator(networkServicesFactory));
  }
}
