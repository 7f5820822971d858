/*
 * Builds GetEpisodesUseCaseImpl objects for Dagger from providers of a UniversalItemRepository and
 * a CoroutineDispatcherProvider. create() stores them. Each get() resolves both, repository first,
 * and passes them to newInstance(), which calls the constructor.
 */
package com.ralleria.android.neutron.domain.usecase.internal;

import com.quadafen.executor.CoroutineDispatcherProvider;
import com.quadafen.playplex.domain.repository.UniversalItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEpisodesUseCaseImpl_Factory implements Factory<GetEpisodesUseCaseImpl> {
  private final Provider<UniversalItemRepository> universalItemRepositoryProvider;

  /**
   * Yields a CoroutineDispatcherProvider object, not a dispatcher.
   */
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public GetEpisodesUseCaseImpl_Factory(
      Provider<UniversalItemRepository> universalItemRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.universalItemRepositoryProvider = universalItemRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetEpisodesUseCaseImpl get() {
    // Builds a new use case on every call; nothing is cached in this class.
    return newInstance(universalItemRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static GetEpisodesUseCaseImpl_Factory create(
      Provider<UniversalItemRepository> universalItemRepositoryProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new GetEpisodesUseCaseImpl_Factory(universalItemRepositoryProvider, dispatcherProvider);
  }

  /**
   * The repository comes first and the dispatcher provider second, the reverse of the
   * single-episode and first-clip factories.
   */
  public static GetEpisodesUseCaseImpl newInstance(UniversalItemRepository universalItemRepository,
      CoroutineDispatcherProvider dispatcherProvider) {
    return new GetEpisodesUseCaseImpl(universalItemRepository, dispatcherProvider);
  }
}
