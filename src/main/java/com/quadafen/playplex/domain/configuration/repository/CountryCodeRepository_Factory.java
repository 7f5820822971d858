/*
 * Builds CountryCodeRepository instances for a Dagger object graph from seven Provider handles. It
 * uses the same local memory, static, URL, persistent, scope and dispatcher types as the app
 * configuration factory, but its remote source is RemoteCountryCodeDataSource, and it has no clock
 * or publisher. Providers are only stored until get(). Each get() call then resolves all seven in
 * constructor order and builds a new repository. newInstance bypasses the providers and takes
 * ready instances instead.
 */
package com.quadafen.playplex.domain.configuration.repository;

import com.quadafen.executor.CoroutineDispatcherProvider;
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider;
import com.quadafen.playplex.domain.configuration.data.LocalConfigurationMemoryDataSource;
import com.quadafen.playplex.domain.configuration.data.LocalConfigurationPersistentDataSource;
import com.quadafen.playplex.domain.configuration.data.RemoteCountryCodeDataSource;
import com.quadafen.playplex.domain.configuration.data.StaticConfigurationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class CountryCodeRepository_Factory implements Factory<CountryCodeRepository> {
  private final Provider<RemoteCountryCodeDataSource> remoteDataSourceProvider;

  private final Provider<LocalConfigurationMemoryDataSource> localDataSourceProvider;

  private final Provider<StaticConfigurationDataSource> staticDataSourceProvider;

  /**
   * Unlike the other fields, this one is named without a Provider suffix, yet it still wraps a
   * ConfigurationUrlProvider that is resolved lazily in get().
   */
  private final Provider<ConfigurationUrlProvider> urlProvider;

  private final Provider<LocalConfigurationPersistentDataSource> persistentDataSourceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public CountryCodeRepository_Factory(
      Provider<RemoteCountryCodeDataSource> remoteDataSourceProvider,
      Provider<LocalConfigurationMemoryDataSource> localDataSourceProvider,
      Provider<StaticConfigurationDataSource> staticDataSourceProvider,
      Provider<ConfigurationUrlProvider> urlProvider,
      Provider<LocalConfigurationPersistentDataSource> persistentDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    // The assignments only keep references. No dependency is created until get() is called.
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.staticDataSourceProvider = staticDataSourceProvider;
    this.urlProvider = urlProvider;
    this.persistentDataSourceProvider = persistentDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CountryCodeRepository get() {
    // Every call produces a distinct repository with freshly requested dependencies. Sharing
    // between repositories happens only if the underlying providers return the same objects. The
    // seven arguments follow the constructor's parameter order.
    return new CountryCodeRepository(
        remoteDataSourceProvider.get(),
        localDataSourceProvider.get(),
        staticDataSourceProvider.get(),
        urlProvider.get(),
        persistentDataSourceProvider.get(),
        coroutineScopeProvider.get(),
        dispatcherProvider.get());
  }

  /**
   * Static alternative to the constructor that wraps the given providers without resolving them.
   */
  public static CountryCodeRepository_Factory create(
      Provider<RemoteCountryCodeDataSource> remoteDataSourceProvider,
      Provider<LocalConfigurationMemoryDataSource> localDataSourceProvider,
      Provider<StaticConfigurationDataSource> staticDataSourceProvider,
      Provider<ConfigurationUrlProvider> urlProvider,
      Provider<LocalConfigurationPersistentDataSource> persistentDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new CountryCodeRepository_Factory(
        remoteDataSourceProvider,
        localDataSourceProvider,
        staticDataSourceProvider,
        urlProvider,
        persistentDataSourceProvider,
        coroutineScopeProvider,
        dispatcherProvider);
  }

  /**
   * Proxies {@link CountryCodeRepository#CountryCodeRepository(RemoteCountryCodeDataSource, LocalConfigurationMemoryDataSource, StaticConfigurationDataSource, ConfigurationUrlProvider, LocalConfigurationPersistentDataSource, CoroutineScope, CoroutineDispatcherProvider)}
   */
  public static CountryCodeRepository newInstance(
      RemoteCountryCodeDataSource remoteDataSource,
      LocalConfigurationMemoryDataSource localDataSource,
      StaticConfigurationDataSource staticDataSource,
      ConfigurationUrlProvider urlProvider,
      LocalConfigurationPersistentDataSource persistentDataSource,
      CoroutineScope coroutineScope,
      CoroutineDispatcherProvider dispatcher) {
    // This path does not use the providers, so it suits callers that already hold the seven
    // dependencies and want a repository built from exactly those instances.
    return new CountryCodeRepository(
        remoteDataSource,
        localDataSource,
        staticDataSource,
        urlProvider,
        persistentDataSource,
        coroutineScope,
        dispatcher);
  }
}
