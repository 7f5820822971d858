/*
 * Builds GetCoreModelsFromUrlUseCaseImpl objects for Dagger from providers of a
 * UniversalItemRepository and a CoroutineDispatcherProvider. create() stores them. Each get()
 * resolves both, repository first, and hands them to newInstance(), which calls the constructor.
 */
package com.ralleria.android.neutron.domain.usecase.internal;

import com.quadafen.executor.CoroutineDispatcherProvider;
import com.quadafen.playplex.domain.repository.UniversalItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCoreModelsFromUrlUseCaseImpl_Factory implements Factory<GetCoreModelsFromUrlUseCaseImpl> {
  private final Provider<UniversalItemRepository> universalItemRepositoryProvider;

  /**
   * The field holds a Provider of CoroutineDispatcherProvider. Its get() returns the dispatcher
   * provider object, not a dispatcher.
   */
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public GetCoreModelsFromUrlUseCaseImpl_Factory(
      Provider<UniversalItemRepository> universalItemRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.universalItemRepositoryProvider = universalItemRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetCoreModelsFromUrlUseCaseImpl get() {
    // Every call resolves both dependencies and builds a new use case.
    return newInstance(universalItemRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetCoreModelsFromUrlUseCaseImpl_Factory create(
      Provider<UniversalItemRepository> universalItemRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new GetCoreModelsFromUrlUseCaseImpl_Factory(universalItemRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Argument order (repository, then dispatcher provider) must match the constructor.
   */
  public static GetCoreModelsFromUrlUseCaseImpl newInstance(
      UniversalItemRepository universalItemRepository,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new GetCoreModelsFromUrlUseCaseImpl(universalItemRepository, coroutineDispatcherProvider);
  }
}
