/*
 * Builds the NetworkServicesFactoryCreator, the step between the Arguments bundle and the
 * NetworkServicesFactory. It combines those Arguments with an AccessTokenRepository, an OkHttp
 * CertificatePinner and a list of OkHttp Interceptor objects, passing all four to
 * AuthModule.Companion.provideNetworkServicesFactoryCreator. The result is null-checked before it
 * reaches AuthModule_Companion_ProvideNetworkServicesFactoryFactory or any other consumer.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.accesstoken.repository.AccessTokenRepository;
import com.ralleria.android.auth.internal.base.network.NetworkServicesFactoryCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthModule_Companion_ProvideNetworkServicesFactoryCreatorFactory implements Factory<NetworkServicesFactoryCreator> {
  private final Provider<NetworkServicesFactoryCreator.Arguments> argumentsProvider;

  private final Provider<AccessTokenRepository> accessTokenRepositoryProvider;

  // CertificatePinner is OkHttp's type for limiting accepted server certificates to pinned
  // public-key hashes. The instance the binding supplies is passed straight through to the module
  // method.
  private final Provider<CertificatePinner> certificatePinnerProvider;

  // The list is requested as List<Interceptor>, so the binding key is that exact generic type. The
  // binding that supplies the list decides its contents and order.
  private final Provider<List<Interceptor>> commonApiInterceptorsProvider;

  public AuthModule_Companion_ProvideNetworkServicesFactoryCreatorFactory(
      Provider<NetworkServicesFactoryCreator.Arguments> argumentsProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<List<Interceptor>> commonApiInterceptorsProvider) {
    this.argumentsProvider = argumentsProvider;
    this.accessTokenRepositoryProvider = accessTokenRepositoryProvider;
    this.certificatePinnerProvider = certificatePinnerProvider;
    this.commonApiInterceptorsProvider = commonApiInterceptorsProvider;
  }

  @Override
  public NetworkServicesFactoryCreator get() {
    // Arguments are resolved left to right, so a failure while resolving the Arguments stops the
    // access token repository, pinner and interceptors from being resolved.
    return provideNetworkServicesFactoryCreator(argumentsProvider.get(), accessTokenRepositoryProvider.get(), certificatePinnerProvider.get(), commonApiInterceptorsProvider.get());
  }

  public static AuthModule_Companion_ProvideNetworkServicesFactoryCreatorFactory create(
      Provider<NetworkServicesFactoryCreator.Arguments> argumentsProvider,
      Provider<AccessTokenRepository> accessTokenRepositoryProvider,
      Provider<CertificatePinner> certificatePinnerProvider,
      Provider<List<Interceptor>> commonApiInterceptorsProvider) {
    return new AuthModule_Companion_ProvideNetworkServicesFactoryCreatorFactory(argumentsProvider, accessTokenRepositoryProvider, certificatePinnerProvider, commonApiInterceptorsProvider);
  }

  public static NetworkServicesFactoryCreator provideNetworkServicesFactoryCreator(
      NetworkServicesFactoryCreator.Arguments arguments,
      AccessTokenRepository accessTokenRepository, CertificatePinner certificatePinner,
      List<Interceptor> commonApiInterceptors) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideNetworkServicesFactoryCreator(arguments, accessTokenRepository, certificatePinner, commonApiInterceptors));
  }
}
