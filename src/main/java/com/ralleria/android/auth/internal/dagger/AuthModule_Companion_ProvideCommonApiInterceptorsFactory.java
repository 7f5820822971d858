/*
 * Supplies a List of OkHttp Interceptors derived from NetworkServicesFactoryCreator.Arguments.
 * get() resolves the Arguments and forwards them to
 * AuthModule.Companion.provideCommonApiInterceptors.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.base.network.NetworkServicesFactoryCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class AuthModule_Companion_ProvideCommonApiInterceptorsFactory implements Factory<List<Interceptor>> {
  /**
   * The converter factories factory in this package reads the same Arguments type.
   */
  private final Provider<NetworkServicesFactoryCreator.Arguments> argumentsProvider;

  public AuthModule_Companion_ProvideCommonApiInterceptorsFactory(
      Provider<NetworkServicesFactoryCreator.Arguments> argumentsProvider) {
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public List<Interceptor> get() {
    return provideCommonApiInterceptors(argumentsProvider.get());
  }

  public static AuthModule_Companion_ProvideCommonApiInterceptorsFactory create(
      Provider<NetworkServicesFactoryCreator.Arguments> argumentsProvider) {
    return new AuthModule_Companion_ProvideCommonApiInterceptorsFactory(argumentsProvider);
  }

  public static List<Interceptor> provideCommonApiInterceptors(
      NetworkServicesFactoryCreator.Arguments arguments) {
    // checkNotNullFromProvides rejects only a null list. An empty list passes through, and the
    // entries themselves are not checked.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideCommonApiInterceptors(arguments));
  }
}
