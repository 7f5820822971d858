/*
 * Assembles the NetworkServicesFactoryCreator.Arguments value from the Application, the
 * AuthSuiteInternalConfiguration, the ParsingDependencies and the SsoPlugin. This value feeds
 * AuthModule_Companion_ProvideNetworkServicesFactoryCreatorFactory. The creator built there yields
 * the NetworkServicesFactory that the repository and service factories in this package consume.
 * get() pulls the four providers in order and delegates to AuthModule.Companion, rejecting a null
 * result.
 */
package com.ralleria.android.auth.internal.dagger;

import android.app.Application;

import com.ralleria.android.auth.internal.base.network.NetworkServicesFactoryCreator;
import com.ralleria.android.auth.internal.base.parsing.ParsingDependencies;
import com.ralleria.android.auth.internal.initialization.boundary.AuthSuiteInternalConfiguration;
import com.ralleria.android.auth.plugins.sso.SsoPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_Companion_ProvideNetworkServicesFactoryCreatorArgumentsFactory implements Factory<NetworkServicesFactoryCreator.Arguments> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthSuiteInternalConfiguration> configurationProvider;

  // The JsonParser.Factory binding also consumes ParsingDependencies, so both paths draw on the
  // one binding Dagger holds for this type.
  private final Provider<ParsingDependencies> parsingDependenciesProvider;

  // The SsoPlugin also reaches the refresh token store binding; here it goes into the network
  // Arguments.
  private final Provider<SsoPlugin> ssoPluginProvider;

  public AuthModule_Companion_ProvideNetworkServicesFactoryCreatorArgumentsFactory(
      Provider<Application> applicationProvider,
      Provider<AuthSuiteInternalConfiguration> configurationProvider,
      Provider<ParsingDependencies> parsingDependenciesProvider,
      Provider<SsoPlugin> ssoPluginProvider) {
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
    this.parsingDependenciesProvider = parsingDependenciesProvider;
    this.ssoPluginProvider = ssoPluginProvider;
  }

  @Override
  public NetworkServicesFactoryCreator.Arguments get() {
    // The providers are resolved left to right. A failure in one leaves the later ones unresolved,
    // and no Arguments value is built.
    return provideNetworkServicesFactoryCreatorArguments(applicationProvider.get(), configurationProvider.get(), parsingDependenciesProvider.get(), ssoPluginProvider.get());
  }

  public static AuthModule_Companion_ProvideNetworkServicesFactoryCreatorArgumentsFactory create(
      Provider<Application> applicationProvider,
      Provider<AuthSuiteInternalConfiguration> configurationProvider,
      Provider<ParsingDependencies> parsingDependenciesProvider,
      Provider<SsoPlugin> ssoPluginProvider) {
    return new AuthModule_Companion_ProvideNetworkServicesFactoryCreatorArgumentsFactory(applicationProvider, configurationProvider, parsingDependenciesProvider, ssoPluginProvider);
  }

  public static NetworkServicesFactoryCreator.Arguments provideNetworkServicesFactoryCreatorArguments(
      Application application, AuthSuiteInternalConfiguration configuration,
      ParsingDependencies parsingDependencies, SsoPlugin ssoPlugin) {
    // A null from the module method causes a NullPointerException instead of a null Arguments
    // value.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideNetworkServicesFactoryCreatorArguments(application, configuration, parsingDependencies, ssoPlugin));
  }
}
