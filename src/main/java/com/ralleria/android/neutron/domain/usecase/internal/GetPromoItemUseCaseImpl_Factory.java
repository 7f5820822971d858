/*
 * Builds GetPromoItemUseCaseImpl objects on demand from two providers, one for a
 * UniversalItemRepository and one for a CoroutineDispatcherProvider. The factory only stores the
 * providers. Each get() resolves both of them, in field order, and passes the results to
 * newInstance, so the provider-based path and the direct path share a single constructor call.
 */
package com.ralleria.android.neutron.domain.usecase.internal;

import com.quadafen.executor.CoroutineDispatcherProvider;
import com.quadafen.playplex.domain.repository.UniversalItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPromoItemUseCaseImpl_Factory implements Factory<GetPromoItemUseCaseImpl> {
  private final Provider<UniversalItemRepository> universalItemRepositoryProvider;

  /**
   * Holds a provider of the dispatcher provider, not a dispatcher, so resolving it yields the
   * CoroutineDispatcherProvider object itself.
   */
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  public GetPromoItemUseCaseImpl_Factory(
      Provider<UniversalItemRepository> universalItemRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.universalItemRepositoryProvider = universalItemRepositoryProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public GetPromoItemUseCaseImpl get() {
    return newInstance(universalItemRepositoryProvider.get(), coroutineDispatcherProvider.get());
  }

  public static GetPromoItemUseCaseImpl_Factory create(
      Provider<UniversalItemRepository> universalItemRepositoryProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new GetPromoItemUseCaseImpl_Factory(universalItemRepositoryProvider, coroutineDispatcherProvider);
  }

  /**
   * Lets code that already holds both dependencies build the use case without providers; the
   * argument order must match the GetPromoItemUseCaseImpl constructor.
   */
  public static GetPromoItemUseCaseImpl newInstance(UniversalItemRepository universalItemRepository,
      CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new GetPromoItemUseCaseImpl(universalItemRepository, coroutineDispatcherProvider);
  }
}
