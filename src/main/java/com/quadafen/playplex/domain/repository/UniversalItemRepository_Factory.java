package com.quadafen.playplex.domain.repository;

import com.quadafen.playplex.domain.LocalUniversalPlayheadPositionUpdater;
import com.quadafen.playplex.domain.RemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UniversalItemRepository_Factory implements Factory<UniversalItemRepository> {
  private final Provider<RemoteDataSource> remoteDataSourceProvider;

  private final Provider<LocalUniversalPlayheadPositionUpdater> localPlayheadPositionProvider;

  public UniversalItemRepository_Factory(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalUniversalPlayheadPositionUpdater> localPlayheadPositionProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localPlayheadPositionProvider = localPlayheadPositionProvider;
  }

  @Override
  public UniversalItemRepository get() {
    // Delegates to newInstance, so injected and direct construction share one path. Each call
    // still builds a new repository.
    return newInstance(remoteDataSourceProvider.get(), localPlayheadPositionProvider.get());
  }

  public static UniversalItemRepository_Factory create(
      Provider<RemoteDataSource> remoteDataSourceProvider,
      Provider<LocalUniversalPlayheadPositionUpdater> localPlayheadPositionProvider) {
    return new UniversalItemRepository_Factory(
        remoteDataSourceProvider, localPlayheadPositionProvider);
  }

  public static UniversalItemRepository newInstance(
      RemoteDataSource remoteDataSource,
      LocalUniversalPlayheadPositionUpdater localPlayheadPosition) {
    // Both arguments go to the constructor unchecked. A null from either provider reaches the
    // repository as is.
    return new UniversalItemRepository(remoteDataSource, localPlayheadPosition);
  }
}
