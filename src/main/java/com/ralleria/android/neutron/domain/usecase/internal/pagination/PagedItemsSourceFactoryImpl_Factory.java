/*
 * Builds PagedItemsSourceFactoryImpl objects from a UniversalItemRepository, a
 * GetAppConfigurationUseCase and a CoroutineDispatcherProvider. It holds each as a Provider,
 * resolves all three only when get() runs, and hands them to newInstance. Because no result is
 * kept in the factory, every get() returns a separate PagedItemsSourceFactoryImpl, with whatever
 * dependency sharing the providers give.
 */
package com.ralleria.android.neutron.domain.usecase.internal.pagination;

import com.quadafen.executor.CoroutineDispatcherProvider;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;
import com.quadafen.playplex.domain.repository.UniversalItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PagedItemsSourceFactoryImpl_Factory implements Factory<PagedItemsSourceFactoryImpl> {
  /**
   * Typed as a UniversalItemRepository provider, and its result goes into the first constructor
   * parameter, named contentRepository.
   */
  private final Provider<UniversalItemRepository> contentRepositoryProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public PagedItemsSourceFactoryImpl_Factory(
      Provider<UniversalItemRepository> contentRepositoryProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.contentRepositoryProvider = contentRepositoryProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PagedItemsSourceFactoryImpl get() {
    // The item repository is resolved first, then the configuration use case, then the dispatcher
    // provider. An exception from any of them stops the build before the constructor runs.
    return newInstance(contentRepositoryProvider.get(), getAppConfigurationUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static PagedItemsSourceFactoryImpl_Factory create(
      Provider<UniversalItemRepository> contentRepositoryProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new PagedItemsSourceFactoryImpl_Factory(contentRepositoryProvider, getAppConfigurationUseCaseProvider, dispatcherProvider);
  }

  /**
   * Direct construction path for callers with the three dependencies already in hand; get() also
   * ends here, so both paths build the object the same way.
   */
  public static PagedItemsSourceFactoryImpl newInstance(UniversalItemRepository contentRepository,
      GetAppConfigurationUseCase getAppConfigurationUseCase,
      CoroutineDispatcherProvider dispatcherProvider) {
    return new PagedItemsSourceFactoryImpl(contentRepository, getAppConfigurationUseCase, dispatcherProvider);
  }
}
