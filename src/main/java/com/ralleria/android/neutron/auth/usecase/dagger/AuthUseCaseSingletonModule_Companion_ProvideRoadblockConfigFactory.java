/*
 * Supplies AuthRoadblockConfig by reading an AuthConfig from its provider and passing it to the
 * module companion's provideRoadblockConfig. get() repeats that lookup on every call with no
 * caching. A null result from the companion throws NullPointerException instead of being injected.
 */
package com.ralleria.android.neutron.auth.usecase.dagger;

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthConfig;
import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthUseCaseSingletonModule_Companion_ProvideRoadblockConfigFactory implements Factory<AuthRoadblockConfig> {
  private final Provider<AuthConfig> authConfigProvider;

  public AuthUseCaseSingletonModule_Companion_ProvideRoadblockConfigFactory(
      Provider<AuthConfig> authConfigProvider) {
    this.authConfigProvider = authConfigProvider;
  }

  @Override
  public AuthRoadblockConfig get() {
    return provideRoadblockConfig(authConfigProvider.get());
  }

  /**
   * Only stores the provider; AuthConfig is not requested until get() runs.
   */
  public static AuthUseCaseSingletonModule_Companion_ProvideRoadblockConfigFactory create(
      Provider<AuthConfig> authConfigProvider) {
    return new AuthUseCaseSingletonModule_Companion_ProvideRoadblockConfigFactory(authConfigProvider);
  }

  public static AuthRoadblockConfig provideRoadblockConfig(AuthConfig authConfig) {
    return Preconditions.checkNotNullFromProvides(AuthUseCaseSingletonModule.Companion.provideRoadblockConfig(authConfig));
  }
}
