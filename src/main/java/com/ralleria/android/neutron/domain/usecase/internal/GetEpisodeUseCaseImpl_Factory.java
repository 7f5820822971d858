/*
 * Builds GetEpisodeUseCaseImpl objects for Dagger from providers of a CoroutineDispatcherProvider,
 * a UniversalItemRepository and the app configuration use case. create() stores the providers.
 * Each get() resolves all three in constructor order and passes them to newInstance(), which calls
 * the constructor.
 */
package com.ralleria.android.neutron.domain.usecase.internal;

import com.quadafen.executor.CoroutineDispatcherProvider;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;
import com.quadafen.playplex.domain.repository.UniversalItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEpisodeUseCaseImpl_Factory implements Factory<GetEpisodeUseCaseImpl> {
  /**
   * The dispatcher provider comes first here, while GetEpisodesUseCaseImpl takes it second. Each
   * factory follows its own constructor's order.
   */
  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  private final Provider<UniversalItemRepository> universalItemRepositoryProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  public GetEpisodeUseCaseImpl_Factory(
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<UniversalItemRepository> universalItemRepositoryProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.universalItemRepositoryProvider = universalItemRepositoryProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
  }

  @Override
  public GetEpisodeUseCaseImpl get() {
    // Every call resolves the three providers again and returns a distinct use case. A failure in
    // any provider aborts construction.
    return newInstance(coroutineDispatcherProvider.get(), universalItemRepositoryProvider.get(), getAppConfigurationUseCaseProvider.get());
  }

  public static GetEpisodeUseCaseImpl_Factory create(
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider,
      Provider<UniversalItemRepository> universalItemRepositoryProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider) {
    return new GetEpisodeUseCaseImpl_Factory(coroutineDispatcherProvider, universalItemRepositoryProvider, getAppConfigurationUseCaseProvider);
  }

  /**
   * Static, so callers holding resolved values can build the use case directly. Parameter order
   * must track the constructor.
   */
  public static GetEpisodeUseCaseImpl newInstance(
      CoroutineDispatcherProvider coroutineDispatcherProvider,
      UniversalItemRepository universalItemRepository,
      GetAppConfigurationUseCase getAppConfigurationUseCase) {
    return new GetEpisodeUseCaseImpl(coroutineDispatcherProvider, universalItemRepository, getAppConfigurationUseCase);
  }
}
