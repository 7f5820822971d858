/*
 * Exposes the VideoSessionRepositoryWriter binding by passing a DatabaseVideoSessionRepository to
 * StorageModule.provideVideoSessionRepositoryWriter. Its input type is the same one the
 * VideoSessionRepository factory uses, so the reader and writer bindings both come from
 * DatabaseVideoSessionRepository instances.
 */
package com.quadafen.playplex.session.dagger;

import com.quadafen.playplex.session.VideoSessionRepositoryWriter;
import com.quadafen.playplex.session.database.DatabaseVideoSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideVideoSessionRepositoryWriterFactory implements Factory<VideoSessionRepositoryWriter> {
  private final StorageModule module;

  private final Provider<DatabaseVideoSessionRepository> repositoryProvider;

  public StorageModule_ProvideVideoSessionRepositoryWriterFactory(StorageModule module,
      Provider<DatabaseVideoSessionRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoSessionRepositoryWriter get() {
    // The repository provider is queried on each call. Whether repeated calls get the same writer
    // depends on that provider and the module method, not on this class.
    return provideVideoSessionRepositoryWriter(module, repositoryProvider.get());
  }

  public static StorageModule_ProvideVideoSessionRepositoryWriterFactory create(StorageModule module,
      Provider<DatabaseVideoSessionRepository> repositoryProvider) {
    // Static counterpart of the constructor, storing the module and provider without resolving
    // anything.
    return new StorageModule_ProvideVideoSessionRepositoryWriterFactory(module, repositoryProvider);
  }

  public static VideoSessionRepositoryWriter provideVideoSessionRepositoryWriter(
      StorageModule instance, DatabaseVideoSessionRepository repository) {
    // A null writer from the module makes checkNotNullFromProvides throw NullPointerException
    // instead of returning null.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoSessionRepositoryWriter(repository));
  }
}
