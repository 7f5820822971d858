/*
 * Builds AppConfigurationRepository instances for a Dagger object graph from nine Provider
 * handles. The constructor and create only store the providers, so nothing is resolved until
 * get(). Each get() call then asks every provider for a value, in the order of the repository
 * constructor's parameters, and passes the results to a new repository. newInstance takes
 * dependencies that are already resolved, so a repository can be built without any Provider.
 * Whether two repositories end up sharing a data source, scope or publisher depends on how each
 * provider is bound, not on this class.
 */
package com.quadafen.playplex.domain.configuration.repository;

import com.quadafen.executor.CoroutineDispatcherProvider;
import com.quadafen.playplex.domain.config.ConfigurationUrlProvider;
import com.quadafen.playplex.domain.configuration.AppConfigurationInitializedPublisher;
import com.quadafen.playplex.domain.configuration.data.LocalConfigurationMemoryDataSource;
import com.quadafen.playplex.domain.configuration.data.LocalConfigurationPersistentDataSource;
import com.quadafen.playplex.domain.configuration.data.RemoteConfigurationDataSource;
import com.quadafen.playplex.domain.configuration.data.StaticConfigurationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import org.threeten.bp.Instant;

public final class AppConfigurationRepository_Factory implements Factory<AppConfigurationRepository> {
  private final Provider<RemoteConfigurationDataSource> remoteDataSourceProvider;

  private final Provider<LocalConfigurationMemoryDataSource> localDataSourceProvider;

  private final Provider<StaticConfigurationDataSource> staticDataSourceProvider;

  private final Provider<ConfigurationUrlProvider> configurationUrlProvider;

  private final Provider<LocalConfigurationPersistentDataSource> persistentDataSourceProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  /**
   * Holds a provider of a clock function rather than of a time value. The repository receives the
   * Function0 itself, so reading the current Instant happens whenever the repository invokes it,
   * not when the graph is assembled.
   */
  private final Provider<Function0<Instant>> currentTimeProvider;

  /**
   * Supplies the publisher that is handed to the repository as its last constructor argument. The
   * repository is the only place that decides what it publishes and when.
   */
  private final Provider<AppConfigurationInitializedPublisher> appConfigurationInitializedPublisherProvider;

  public AppConfigurationRepository_Factory(
      Provider<RemoteConfigurationDataSource> remoteDataSourceProvider,
      Provider<LocalConfigurationMemoryDataSource> localDataSourceProvider,
      Provider<StaticConfigurationDataSource> staticDataSourceProvider,
      Provider<ConfigurationUrlProvider> configurationUrlProvider,
      Provider<LocalConfigurationPersistentDataSource> persistentDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<Function0<Instant>> currentTimeProvider,
      Provider<AppConfigurationInitializedPublisher> appConfigurationInitializedPublisherProvider) {
    // Only the references are kept here. No provider's get() runs during construction, so creating
    // the factory creates none of the repository's dependencies.
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.staticDataSourceProvider = staticDataSourceProvider;
    this.configurationUrlProvider = configurationUrlProvider;
    this.persistentDataSourceProvider = persistentDataSourceProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.appConfigurationInitializedPublisherProvider = appConfigurationInitializedPublisherProvider;
  }

  @Override
  public AppConfigurationRepository get() {
    // Each call resolves all nine providers again and constructs a separate repository, so callers
    // that need a single shared repository must cache it or scope this binding. The argument order
    // mirrors the constructor, and because all nine parameter types differ, a swapped argument
    // fails to compile.
    return new AppConfigurationRepository(
        remoteDataSourceProvider.get(),
        localDataSourceProvider.get(),
        staticDataSourceProvider.get(),
        configurationUrlProvider.get(),
        persistentDataSourceProvider.get(),
        coroutineScopeProvider.get(),
        dispatcherProvider.get(),
        currentTimeProvider.get(),
        appConfigurationInitializedPublisherProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory around the same nine
   * providers. Like the constructor, it resolves none of them.
   */
  public static AppConfigurationRepository_Factory create(
      Provider<RemoteConfigurationDataSource> remoteDataSourceProvider,
      Provider<LocalConfigurationMemoryDataSource> localDataSourceProvider,
      Provider<StaticConfigurationDataSource> staticDataSourceProvider,
      Provider<ConfigurationUrlProvider> configurationUrlProvider,
      Provider<LocalConfigurationPersistentDataSource> persistentDataSourceProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<Function0<Instant>> currentTimeProvider,
      Provider<AppConfigurationInitializedPublisher> appConfigurationInitializedPublisherProvider) {
    return new AppConfigurationRepository_Factory(
        remoteDataSourceProvider,
        localDataSourceProvider,
        staticDataSourceProvider,
        configurationUrlProvider,
        persistentDataSourceProvider,
        coroutineScopeProvider,
        dispatcherProvider,
        currentTimeProvider,
        appConfigurationInitializedPublisherProvider);
  }

  /**
   * Proxies {@link AppConfigurationRepository#AppConfigurationRepository(RemoteConfigurationDataSource, LocalConfigurationMemoryDataSource, StaticConfigurationDataSource, ConfigurationUrlProvider, LocalConfigurationPersistentDataSource, CoroutineScope, CoroutineDispatcherProvider, Function0, AppConfigurationInitializedPublisher)}
   */
  public static AppConfigurationRepository newInstance(
      RemoteConfigurationDataSource remoteDataSource,
      LocalConfigurationMemoryDataSource localDataSource,
      StaticConfigurationDataSource staticDataSource,
      ConfigurationUrlProvider configurationUrlProvider,
      LocalConfigurationPersistentDataSource persistentDataSource,
      CoroutineScope coroutineScope,
      CoroutineDispatcherProvider dispatcher,
      Function0<Instant> currentTime,
      AppConfigurationInitializedPublisher appConfigurationInitializedPublisher) {
    // Unlike get(), no Provider is involved here. The caller supplies every instance directly, and
    // the repository receives exactly those objects.
    return new AppConfigurationRepository(
        remoteDataSource,
        localDataSource,
        staticDataSource,
        configurationUrlProvider,
        persistentDataSource,
        coroutineScope,
        dispatcher,
        currentTime,
        appConfigurationInitializedPublisher);
  }
}
