/*
 * Produces GetSingleContentUseCaseImpl objects that need three collaborators: a
 * UniversalItemRepository, a GetAppConfigurationUseCase and a CoroutineDispatcherProvider. The
 * constructor and create only capture the three providers. Each get() then resolves all of them in
 * that order and forwards them to newInstance. No instance is cached inside the factory, so
 * repeated get() calls return distinct use case objects.
 */
package com.ralleria.android.neutron.domain.usecase.internal;

import com.quadafen.executor.CoroutineDispatcherProvider;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;
import com.quadafen.playplex.domain.repository.UniversalItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSingleContentUseCaseImpl_Factory implements Factory<GetSingleContentUseCaseImpl> {
  /**
   * Final and set once in the constructor. The three fields keep the same repository,
   * configuration, dispatcher order that the constructor, create and newInstance all use.
   */
  private final Provider<UniversalItemRepository> universalItemRepositoryProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  public GetSingleContentUseCaseImpl_Factory(
      Provider<UniversalItemRepository> universalItemRepositoryProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.universalItemRepositoryProvider = universalItemRepositoryProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public GetSingleContentUseCaseImpl get() {
    // If any provider throws, the providers after it are not called and no use case is built.
    return newInstance(universalItemRepositoryProvider.get(), getAppConfigurationUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static GetSingleContentUseCaseImpl_Factory create(
      Provider<UniversalItemRepository> universalItemRepositoryProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new GetSingleContentUseCaseImpl_Factory(universalItemRepositoryProvider, getAppConfigurationUseCaseProvider, dispatcherProvider);
  }

  /**
   * Keeps the parameter order of GetSingleContentUseCaseImpl's constructor, so a caller holding
   * real instances gets the same object that get() would build.
   */
  public static GetSingleContentUseCaseImpl newInstance(
      UniversalItemRepository universalItemRepository,
      GetAppConfigurationUseCase getAppConfigurationUseCase,
      CoroutineDispatcherProvider dispatcherProvider) {
    return new GetSingleContentUseCaseImpl(universalItemRepository, getAppConfigurationUseCase, dispatcherProvider);
  }
}
