/*
 * Adapts AuthModule.Companion.provideAccessTokenNetworkServicesFactory to Dagger's Factory
 * interface, producing the NetworkServicesFactory used for access-token traffic. It collects five
 * inputs: the Android Application, the suite's internal configuration, a list of common OkHttp
 * interceptors, a list of Retrofit converter factories, and a CertificatePinner. The graph calls
 * create once with the five providers and then calls get. get resolves them all in constructor
 * order and forwards them to the static provide method. That method calls the module and rejects a
 * null result.
 */
package com.ralleria.android.auth.internal.dagger;

import android.app.Application;

import com.ralleria.android.auth.internal.base.network.NetworkServicesFactory;
import com.ralleria.android.auth.internal.initialization.boundary.AuthSuiteInternalConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;

import retrofit2.Converter;

public final class AuthModule_Companion_ProvideAccessTokenNetworkServicesFactoryFactory implements Factory<NetworkServicesFactory> {
  private final Provider<Application> applicationProvider;

  private final Provider<AuthSuiteInternalConfiguration> authSuiteInternalConfigurationProvider;

  /**
   * The list element type is exactly Interceptor. This differs from the wildcard list that
   * NetworkServicesFactoryCreator_Factory takes.
   */
  private final Provider<List<Interceptor>> commonApiInterceptorsProvider;

  /**
   * Retrofit converter factories, passed in the order the list holds them, since the module method
   * receives the list itself.
   */
  private final Provider<List<Converter.Factory>> converterFactoriesProvider;

  /**
   * The pinner is passed alongside the interceptors and converters. How it is attached to the HTTP
   * client is decided by the module method.
   */
  private final Provider<CertificatePinner> certificatePinnerProvider;

  public AuthModule_Companion_ProvideAccessTokenNetworkServicesFactoryFactory(
      Provider<Application> applicationProvider,
      Provider<AuthSuiteInternalConfiguration> authSuiteInternalConfigurationProvider,
      Provider<List<Interceptor>> commonApiInterceptorsProvider,
      Provider<List<Converter.Factory>> converterFactoriesProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    this.applicationProvider = applicationProvider;
    this.authSuiteInternalConfigurationProvider = authSuiteInternalConfigurationProvider;
    this.commonApiInterceptorsProvider = commonApiInterceptorsProvider;
    this.converterFactoriesProvider = converterFactoriesProvider;
    this.certificatePinnerProvider = certificatePinnerProvider;
  }

  @Override
  public NetworkServicesFactory get() {
    // Every get call resolves all five providers. A new NetworkServicesFactory is therefore built
    // on each call unless the module method or a scope caches it.
    return provideAccessTokenNetworkServicesFactory(applicationProvider.get(), authSuiteInternalConfigurationProvider.get(), commonApiInterceptorsProvider.get(), converterFactoriesProvider.get(), certificatePinnerProvider.get());
  }

  public static AuthModule_Companion_ProvideAccessTokenNetworkServicesFactoryFactory create(
      Provider<Application> applicationProvider,
      Provider<AuthSuiteInternalConfiguration> authSuiteInternalConfigurationProvider,
      Provider<List<Interceptor>> commonApiInterceptorsProvider,
      Provider<List<Converter.Factory>> converterFactoriesProvider,
      Provider<CertificatePinner> certificatePinnerProvider) {
    return new AuthModule_Companion_ProvideAccessTokenNetworkServicesFactoryFactory(applicationProvider, authSuiteInternalConfigurationProvider, commonApiInterceptorsProvider, converterFactoriesProvider, certificatePinnerProvider);
  }

  public static NetworkServicesFactory provideAccessTokenNetworkServicesFactory(
      Application application, AuthSuiteInternalConfiguration authSuiteInternalConfiguration,
      List<Interceptor> commonApiInterceptors, List<Converter.Factory> converterFactories,
      CertificatePinner certificatePinner) {
    // The five values are passed in the same order as the module method's parameters. A null
    // result causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideAccessTokenNetworkServicesFactory(application, authSuiteInternalConfiguration, commonApiInterceptors, converterFactories, certificatePinner));
  }
}
