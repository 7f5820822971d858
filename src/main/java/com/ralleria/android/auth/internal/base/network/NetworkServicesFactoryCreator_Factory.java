/*
 * Builds NetworkServicesFactoryCreator objects for a Dagger graph from four inputs: the creator's
 * own Arguments, the access-token repository, an OkHttp CertificatePinner, and a list of common
 * interceptors. The graph calls create once with the four providers and then calls get whenever it
 * needs a creator. get resolves every provider and forwards the values through newInstance, which
 * is the only place the constructor is called. Callers outside the graph can also call newInstance
 * directly with their own values.
 */
package com.ralleria.android.auth.internal.base.network;

import com.ralleria.android.auth.internal.accesstoken.repository.AccessTokenRepository;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;

public final class NetworkServicesFactoryCreator_Factory implements Factory<NetworkServicesFactoryCreator> {
  private final Provider<NetworkServicesFactoryCreator.Arguments> argumentsProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  private final Provider<CertificatePinner> certificatePinnerProvider;

  /**
   * The interceptor list is declared with a wildcard element type, so this factory accepts lists
   * of any Interceptor subtype. The list is passed through as it is.
   */
  private final Provider<List<? extends Interceptor>> commonApiInterceptorsProvider;

  public NetworkServicesFactoryCreator_Factory(Provider<NetworkServicesFactoryCreator.Arguments> argumentsProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<List<? extends Interceptor>> commonApiInterceptorsProvider) {
    this.argumentsProvider = argumentsProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.certificatePinnerProvider = certificatePinnerProvider;
    this.commonApiInterceptorsProvider = commonApiInterceptorsProvider;
  }

  @Override
  public NetworkServicesFactoryCreator get() {
    // The providers are resolved left to right in constructor order: arguments, token repository,
    // pinner, then interceptors.
    return newInstance(argumentsProvider.get(), accessTokenRepositoryProvider.get(), certificatePinnerProvider.get(), commonApiInterceptorsProvider.get());
  }

  public static NetworkServicesFactoryCreator_Factory create(
      Provider<NetworkServicesFactoryCreator.Arguments> argumentsProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<List<? extends Interceptor>> commonApiInterceptorsProvider) {
    return new NetworkServicesFactoryCreator_Factory(argumentsProvider, accessTokenRepositoryProvider, certificatePinnerProvider, commonApiInterceptorsProvider);
  }

  public static NetworkServicesFactoryCreator newInstance(NetworkServicesFactoryCreator.Arguments arguments,
      AccessTokenRepository accessTokenRepository, CertificatePinner certificatePinner,
      List<? extends Interceptor> commonApiInterceptors) {
    // The argument order here must stay in step with the NetworkServicesFactoryCreator
    // constructor. The pinner and the interceptor list have different types, so a mismatch there
    // would not compile.
    return new NetworkServicesFactoryCreator(arguments, accessTokenRepository, certificatePinner, commonApiInterceptors);
  }
}
