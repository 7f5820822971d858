/*
 * Supplies an EdenReportingTokenResponseRepository from a NetworkServicesFactory. get() resolves
 * the factory and hands it through the static provideEdenReportingTokenResponseRepository to the
 * AuthModule.Companion method of the same name.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;
import com.ralleria.android.auth.internal.edentoken.repository.EdenReportingTokenResponseRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideEdenReportingTokenResponseRepositoryFactory implements Factory<EdenReportingTokenResponseRepository> {
  /**
   * The only input, and its Provider is held unresolved until get() runs.
   */
  private final Provider<NetworkServicesFactory> networkServicesFactoryProvider;

  public AuthModule_Companion_ProvideEdenReportingTokenResponseRepositoryFactory(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    this.networkServicesFactoryProvider = networkServicesFactoryProvider;
  }

  @Override
  public EdenReportingTokenResponseRepository get() {
    // Nothing here catches exceptions, so a failure inside the Provider or the module method
    // propagates out of get() unchanged.
    return provideEdenReportingTokenResponseRepository(networkServicesFactoryProvider.get());
  }

  public static AuthModule_Companion_ProvideEdenReportingTokenResponseRepositoryFactory create(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    return new AuthModule_Companion_ProvideEdenReportingTokenResponseRepositoryFactory(networkServicesFactoryProvider);
  }

  public static EdenReportingTokenResponseRepository provideEdenReportingTokenResponseRepository(
      NetworkServicesFactory networkServicesFactory) {
    // A null repository from the module method makes this throw NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideEdenReportingTokenResponseRepository(networkServicesFactory));
  }
}
