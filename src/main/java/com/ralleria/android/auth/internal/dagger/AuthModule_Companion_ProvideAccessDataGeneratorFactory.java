/*
 * Adapts the companion provider method AuthModule.Companion.provideAccessDataGenerator to Dagger's
 * Factory interface. On each get call it resolves the NetworkServicesFactory provider and passes
 * the result to that module method. Any result the method returns is checked so that it is not
 * null.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.accesstoken.repository.AccessDataGenerator;
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideAccessDataGeneratorFactory implements Factory<AccessDataGenerator> {
  private final Provider<NetworkServicesFactory> networkServicesFactoryProvider;

  public AuthModule_Companion_ProvideAccessDataGeneratorFactory(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    this.networkServicesFactoryProvider = networkServicesFactoryProvider;
  }

  @Override
  public AccessDataGenerator get() {
    return provideAccessDataGenerator(networkServicesFactoryProvider.get());
  }

  public static AuthModule_Companion_ProvideAccessDataGeneratorFactory create(
      Provider<NetworkServicesFactory> networkServicesFactoryProvider) {
    return new AuthModule_Companion_ProvideAccessDataGeneratorFactory(networkServicesFactoryProvider);
  }

  public static AccessDataGenerator provideAccessDataGenerator(
      NetworkServicesFactory networkServicesFactory) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // the error is raised here rather than later, at the point where the generator is used.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideAccessDataGenerator(networkServicesFactory));
  }
}
