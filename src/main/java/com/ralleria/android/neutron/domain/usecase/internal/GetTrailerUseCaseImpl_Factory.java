/*
 * Creates GetTrailerUseCaseImpl objects from a UniversalItemRepository and a
 * CoroutineDispatcherProvider. Both are held as providers and resolved only inside get(), which
 * delegates to newInstance for the actual constructor call.
 */
package com.ralleria.android.neutron.domain.usecase.internal;

import com.quadafen.executor.CoroutineDispatcherProvider;
import com.quadafen.playplex.domain.repository.UniversalItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTrailerUseCaseImpl_Factory implements Factory<GetTrailerUseCaseImpl> {
  /**
   * Not queried at construction time; an invalid provider surfaces only on the first get().
   */
  private final Provider<UniversalItemRepository> universalItemRepositoryProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public GetTrailerUseCaseImpl_Factory(
      Provider<UniversalItemRepository> universalItemRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.universalItemRepositoryProvider = universalItemRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetTrailerUseCaseImpl get() {
    // The repository is resolved before the dispatcher provider. Nothing is stored, so each call
    // yields a new GetTrailerUseCaseImpl.
    return newInstance(universalItemRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetTrailerUseCaseImpl_Factory create(
      Provider<UniversalItemRepository> universalItemRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new GetTrailerUseCaseImpl_Factory(universalItemRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Callers that already hold both dependencies can build the object directly with this method and
   * skip the providers entirely.
   */
  public static GetTrailerUseCaseImpl newInstance(UniversalItemRepository universalItemRepository,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new GetTrailerUseCaseImpl(universalItemRepository, coroutineDispatcherProvider);
  }
}
