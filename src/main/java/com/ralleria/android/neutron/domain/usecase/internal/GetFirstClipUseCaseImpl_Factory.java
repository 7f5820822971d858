/*
 * Builds GetFirstClipUseCaseImpl objects for Dagger from providers of a
 * CoroutineDispatcherProvider and a UniversalItemRepository. create() stores them. Each get()
 * resolves both, dispatcher provider first, and hands them to newInstance(), which calls the
 * constructor.
 */
package com.ralleria.android.neutron.domain.usecase.internal;

import com.quadafen.executor.CoroutineDispatcherProvider;
import com.quadafen.playplex.domain.repository.UniversalItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFirstClipUseCaseImpl_Factory implements Factory<GetFirstClipUseCaseImpl> {
  /**
   * Its get() returns the CoroutineDispatcherProvider object, not a dispatcher.
   */
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<UniversalItemRepository> universalItemRepositoryProvider;

  public GetFirstClipUseCaseImpl_Factory(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<UniversalItemRepository> universalItemRepositoryProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.universalItemRepositoryProvider = universalItemRepositoryProvider;
  }

  @Override
  public GetFirstClipUseCaseImpl get() {
    // Resolves both providers again and returns a new use case on each call.
    return newInstance(dispatcherProvider.get(), universalItemRepositoryProvider.get());
  }

  public static GetFirstClipUseCaseImpl_Factory create(
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<UniversalItemRepository> universalItemRepositoryProvider) {
    return new GetFirstClipUseCaseImpl_Factory(dispatcherProvider, universalItemRepositoryProvider);
  }

  /**
   * Dispatcher provider first, then repository; this order must match the constructor and differs
   * from GetEpisodesUseCaseImpl.
   */
  public static GetFirstClipUseCaseImpl newInstance(CoroutineDispatcherProvider dispatcherProvider,
      UniversalItemRepository universalItemRepository) {
    return new GetFirstClipUseCaseImpl(dispatcherProvider, universalItemRepository);
  }
}
