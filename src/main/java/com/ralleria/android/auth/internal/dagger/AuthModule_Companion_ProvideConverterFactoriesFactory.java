/*
 * Supplies a List of Retrofit Converter.Factory entries built from
 * NetworkServicesFactoryCreator.Arguments. On each get() call it resolves the Arguments and
 * forwards them to AuthModule.Companion.provideConverterFactories.
 */
package com.ralleria.android.auth.internal.dagger;

import com.ralleria.android.auth.internal.base.network.NetworkServicesFactoryCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import retrofit2.Converter;

public final class AuthModule_Companion_ProvideConverterFactoriesFactory implements Factory<List<Converter.Factory>> {
  private final Provider<NetworkServicesFactoryCreator.Arguments> argumentsProvider;

  public AuthModule_Companion_ProvideConverterFactoriesFactory(
      Provider<NetworkServicesFactoryCreator.Arguments> argumentsProvider) {
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public List<Converter.Factory> get() {
    // The Arguments are requested again on each call, and this factory keeps no list between
    // calls.
    return provideConverterFactories(argumentsProvider.get());
  }

  public static AuthModule_Companion_ProvideConverterFactoriesFactory create(
      Provider<NetworkServicesFactoryCreator.Arguments> argumentsProvider) {
    return new AuthModule_Companion_ProvideConverterFactoriesFactory(argumentsProvider);
  }

  public static List<Converter.Factory> provideConverterFactories(
      NetworkServicesFactoryCreator.Arguments arguments) {
    // Only a null list is rejected here, with NullPointerException. An empty list, and the order
    // of its entries, are passed on unchanged.
    return Preconditions.checkNotNullFromProvides(AuthModule.Companion.provideConverterFactories(arguments));
  }
}
