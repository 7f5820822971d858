/*
 * Exposes the VideoSessionRepository binding by passing a DatabaseVideoSessionRepository from its
 * provider to StorageModule.provideVideoSessionRepository and returning the result under the
 * interface type. The writer factory takes its input from the same provider type, so both bindings
 * are built from a DatabaseVideoSessionRepository.
 */
package com.quadafen.playplex.session.dagger;

import com.quadafen.playplex.session.VideoSessionRepository;
import com.quadafen.playplex.session.database.DatabaseVideoSessionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StorageModule_ProvideVideoSessionRepositoryFactory implements Factory<VideoSessionRepository> {
  private final StorageModule module;

  private final Provider<DatabaseVideoSessionRepository> repositoryProvider;

  public StorageModule_ProvideVideoSessionRepositoryFactory(StorageModule module,
      Provider<DatabaseVideoSessionRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VideoSessionRepository get() {
    // The concrete repository is resolved first, then handed to the module. Each call repeats both
    // steps, since no result is stored.
    return provideVideoSessionRepository(module, repositoryProvider.get());
  }

  public static StorageModule_ProvideVideoSessionRepositoryFactory create(StorageModule module,
      Provider<DatabaseVideoSessionRepository> repositoryProvider) {
    // Equivalent to the constructor; neither provider is queried until get() runs.
    return new StorageModule_ProvideVideoSessionRepositoryFactory(module, repositoryProvider);
  }

  public static VideoSessionRepository provideVideoSessionRepository(StorageModule instance,
      DatabaseVideoSessionRepository repository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so every
    // value returned is non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoSessionRepository(repository));
  }
}
