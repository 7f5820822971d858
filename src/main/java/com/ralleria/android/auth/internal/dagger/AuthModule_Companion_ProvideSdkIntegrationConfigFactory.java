/*
 * Supplies an SdkIntegrationConfig to Dagger by taking the internal configuration from its
 * provider and handing it to the companion module method. Each call to get() fetches the
 * configuration again and reruns the module method, because this class keeps no instance.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.api.sdkintegration.SdkIntegrationConfig;
import com.ralleria.android.auth.internal.initialization.boundary.AuthSuiteInternalConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthModule_Companion_ProvideSdkIntegrationConfigFactory implements Factory<SdkIntegrationConfig> {
  private final Provider<AuthSuiteInternalConfiguration> authSuiteInternalConfigurationProvider;

  public AuthModule_Companion_ProvideSdkIntegrationConfigFactory(
      Provider<AuthSuiteInternalConfiguration> authSuiteInternalConfigurationProvider) {
    this.authSuiteInternalConfigurationProvider = authSuiteInternalConfigurationProvider;
  }

  @Override
  public SdkIntegrationConfig get() {
    // The provider is read only here, when a lookup happens, and not in the constructor.
    return provideSdkIntegrationConfig(authSuiteInternalConfigurationProvider.get());
  }

  public static AuthModule_Companion_ProvideSdkIntegrationConfigFactory create(
      Provider<AuthSuiteInternalConfiguration> authSuiteInternalConfigurationProvider) {
    return new AuthModule_Companion_ProvideSdkIntegrationConfigFactory(authSuiteInternalConfigurationProvider);
  }

  public static SdkIntegrationConfig provideSdkIntegrationConfig(
      AuthSuiteInternalConfiguration authSuiteInternalConfiguration) {
    // If the module method returns null, Dagger's check throws instead of passing null on to the
    // injection site.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideSdkIntegrationConfig(authSuiteInternalConfiguration));
  }
}
