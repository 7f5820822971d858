/*
 * Supplies the ContentAccessStatusProvider boundary. On each get() call it resolves a
 * NetworkServicesFactory from its Provider and gives it to
 * AuthModule.Companion.provideContentAccessStatusProvider.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.accessstatus.boundary.ContentAccessStatusProvider;
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideContentAccessStatusProviderFactory implements Factory<ContentAccessStatusProvider> {
  private final Provider<NetworkServicesFactory> networkServicesFactoryProvider;

  public AuthModule_Companion_ProvideContentAccessStatusProviderFactory(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    this.networkServicesFactoryProvider = networkServicesFactoryProvider;
  }

  @Override
  public ContentAccessStatusProvider get() {
    // Several factories in this package take the same NetworkServicesFactory input and differ only
    // in which module method they call, so a change to how that input is supplied reaches all of
    // them.
    return provideContentAccessStatusProvider(networkServicesFactoryProvider.get());
  }

  public static AuthModule_Companion_ProvideContentAccessStatusProviderFactory create(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    return new AuthModule_Companion_ProvideContentAccessStatusProviderFactory(networkServicesFactoryProvider);
  }

  public static ContentAccessStatusProvider provideContentAccessStatusProvider(
      NetworkServicesFactory networkServicesFactory) {
    // NullPointerException is thrown here if the module method returns null.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideContentAccessStatusProvider(networkServicesFactory));
  }
}
