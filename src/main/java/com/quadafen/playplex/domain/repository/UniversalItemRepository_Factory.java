/*
 * Builds UniversalItemRepository instances from a remote data source provider and a local
 * playhead-position updater provider. get() resolves both providers and delegates to newInstance,
 * so the provider path and the direct path share one construction site.
 */
package com.quadafen.playplex.domain.repository;

import com.quadafen.playplex.domain.LocalUniversalPlayheadPositionUpdater;
import com.quadafen.playplex.domain.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniversalItemRepository_Factory implements Factory<UniversalItemRepository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<LocalUniversalPlayheadPositionUpdater> localPlayheadPositionUpdaterProvider;

  /**
   * Stores both providers without calling them, so neither dependency exists until get() runs.
   */
  public UniversalItemRepository_Factory(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalUniversalPlayheadPositionUpdater> localPlayheadPositionUpdaterProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localPlayheadPositionUpdaterProvider = localPlayheadPositionUpdaterProvider;
  }

  @Override
  public UniversalItemRepository get() {
    // Both providers are asked for a value on every call, and the result is always a new
    // repository. Because construction goes through newInstance, changing that method also changes
    // what get() returns.
    return newInstance(remoteDataSourceProvider.get(), localPlayheadPositionUpdaterProvider.get());
  }

  public static UniversalItemRepository_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalUniversalPlayheadPositionUpdater> localPlayheadPositionUpdaterProvider) {
    return new UniversalItemRepository_Factory(
        remoteDataSourceProvider, localPlayheadPositionUpdaterProvider);
  }

  /**
   * Accepts already resolved dependencies and forwards them unchanged to the repository
   * constructor, remote source first and updater second.
   */
  public static UniversalItemRepository newInstance(
      RemoteDataSource remoteDataSource,
      LocalUniversalPlayheadPositionUpdater localPlayheadPositionUpdater) {
    return new UniversalItemRepository(remoteDataSource, localPlayheadPositionUpdater);
  }
}
