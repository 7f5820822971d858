/*
 * Creates BindableSearchMvpdProvidersViewModel instances for dependency injection. The factory
 * keeps providers for the item mapper and for the use case that fetches details of all MVPDs.
 * get() resolves both providers and passes them to newInstance, so each call constructs a new view
 * model.
 */
package com.zalravio.android.neutron.mvpdpicker.ui.search;

import com.ralleria.android.neutron.modulesapi.auth.usecase.providers.GetAllMvpdsDetailsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindableSearchMvpdProvidersViewModel_Factory implements Factory<BindableSearchMvpdProvidersViewModel> {
  private final Provider<MvpdSearchAdapterItemMapper> mvpdSearchAdapterItemMapperProvider;

  private final Provider<GetAllMvpdsDetailsUseCase> getAllMvpdsDetailsUseCaseProvider;

  public BindableSearchMvpdProvidersViewModel_Factory(
      Provider<MvpdSearchAdapterItemMapper> mvpdSearchAdapterItemMapperProvider,
      Provider<GetAllMvpdsDetailsUseCase> getAllMvpdsDetailsUseCaseProvider) {
    this.mvpdSearchAdapterItemMapperProvider = mvpdSearchAdapterItemMapperProvider;
    this.getAllMvpdsDetailsUseCaseProvider = getAllMvpdsDetailsUseCaseProvider;
  }

  @Override
  public BindableSearchMvpdProvidersViewModel get() {
    // Both providers are resolved on every call, in the same order as the constructor's
    // parameters: mapper first, then use case.
    return newInstance(mvpdSearchAdapterItemMapperProvider.get(), getAllMvpdsDetailsUseCaseProvider.get());
  }

  public static BindableSearchMvpdProvidersViewModel_Factory create(
      Provider<MvpdSearchAdapterItemMapper> mvpdSearchAdapterItemMapperProvider,
      Provider<GetAllMvpdsDetailsUseCase> getAllMvpdsDetailsUseCaseProvider) {
    return new BindableSearchMvpdProvidersViewModel_Factory(mvpdSearchAdapterItemMapperProvider, getAllMvpdsDetailsUseCaseProvider);
  }

  /**
   * Calls the constructor directly, with no providers, for callers that already hold both
   * dependencies.
   */
  public static BindableSearchMvpdProvidersViewModel newInstance(
      MvpdSearchAdapterItemMapper mvpdSearchAdapterItemMapper,
      GetAllMvpdsDetailsUseCase getAllMvpdsDetailsUseCase) {
    return new BindableSearchMvpdProvidersViewModel(mvpdSearchAdapterItemMapper, getAllMvpdsDetailsUseCase);
  }
}
