/*
 * Adapts AuthModule.Companion.provideAccessSettingsRepository to Dagger's Factory interface. Each
 * get call resolves the NetworkServicesFactory provider, hands the result to the module method,
 * and returns the repository it builds after a not-null check.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.accesssettings.repository.AccessSettingsRepository;
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideAccessSettingsRepositoryFactory implements Factory<AccessSettingsRepository> {
  private final Provider<NetworkServicesFactory> networkServicesFactoryProvider;

  public AuthModule_Companion_ProvideAccessSettingsRepositoryFactory(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    this.networkServicesFactoryProvider = networkServicesFactoryProvider;
  }

  @Override
  public AccessSettingsRepository get() {
    return provideAccessSettingsRepository(networkServicesFactoryProvider.get());
  }

  public static AuthModule_Companion_ProvideAccessSettingsRepositoryFactory create(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    return new AuthModule_Companion_ProvideAccessSettingsRepositoryFactory(networkServicesFactoryProvider);
  }

  public static AccessSettingsRepository provideAccessSettingsRepository(
      NetworkServicesFactory networkServicesFactory) {
    // If the module method returns null, this line throws a NullPointerException. That stops a
    // null AccessSettingsRepository from entering the graph.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideAccessSettingsRepository(networkServicesFactory));
  }
}
