/*
 * Builds SearchCompliantRepositoryImpl objects for Dagger through its Factory interface, using
 * four providers: the app configuration use case, feature flag values, the remote data source and
 * coroutine dispatchers. create wraps the providers in a new factory. get asks each provider for a
 * value and passes all four, in constructor order, to newInstance, which calls the constructor
 * directly. Each get builds a new repository; whether the dependencies themselves are shared
 * depends on the providers.
 */
package com.ralleria.android.neutron.search.compliant.internal.repository;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.quadafen.executor.CoroutineDispatcherProvider;
import com.quadafen.playplex.domain.RemoteDataSource;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchCompliantRepositoryImpl_Factory implements Factory<SearchCompliantRepositoryImpl> {
  private final Provider<GetAppConfigurationUseCase> appConfigurationUseCaseProvider;
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;
  private final Provider<RemoteDataSource> remoteDataSourceProvider;
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public SearchCompliantRepositoryImpl_Factory(
      Provider<GetAppConfigurationUseCase> appConfigurationUseCaseProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.appConfigurationUseCaseProvider = appConfigurationUseCaseProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SearchCompliantRepositoryImpl get() {
    // Providers are read at this call and not in the constructor, so dependencies are resolved
    // each time an instance is requested. The argument order must match the parameters of
    // newInstance.
    return newInstance(appConfigurationUseCaseProvider.get(), featureFlagValueProvider.get(), remoteDataSourceProvider.get(), dispatcherProvider.get());
  }

  public static SearchCompliantRepositoryImpl_Factory create(
      Provider<GetAppConfigurationUseCase> appConfigurationUseCaseProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new SearchCompliantRepositoryImpl_Factory(appConfigurationUseCaseProvider, featureFlagValueProvider, remoteDataSourceProvider, dispatcherProvider);
  }

  /**
   * Builds an instance from dependencies that are already resolved, with no providers involved.
   */
  public static SearchCompliantRepositoryImpl newInstance(
      GetAppConfigurationUseCase appConfigurationUseCase,
      FeatureFlagValueProvider featureFlagValueProvider, RemoteDataSource remoteDataSource,
      CoroutineDispatcherProvider dispatcher) {
    return new SearchCompliantRepositoryImpl(appConfigurationUseCase, featureFlagValueProvider, remoteDataSource, dispatcher);
  }
}
