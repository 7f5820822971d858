/*
 * Supplies a GetPredictiveSearchItemsUseCase by passing a remote use case, a local use case and a
 * SearchConfig to SearchViewModelModule.providePredictiveSearchItemsUseCase. All three are
 * resolved on every get(), whatever the config holds, and any selection or combination of the two
 * use cases is left to the module method. A null result from the module ends in a
 * NullPointerException. The create method and the constructor build the same factory.
 */
package com.ralleria.android.neutron.search.content.internal.dagger;

import com.ralleria.android.neutron.modulesapi.search.GetPredictiveSearchItemsUseCase;
import com.ralleria.android.neutron.modulesapi.search.SearchConfig;
import com.ralleria.android.neutron.search.compliant.usecase.GetPredictiveLocalSearchItemsUseCase;
import com.ralleria.android.neutron.search.internal.usecase.GetPredictiveRemoteSearchItemsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchViewModelModule_ProvidePredictiveSearchItemsUseCaseFactory implements Factory<GetPredictiveSearchItemsUseCase> {
  /**
   * Module on which the provides method is invoked; a null module would make every get() fail with
   * a NullPointerException when the static helper dereferences it.
   */
  private final SearchViewModelModule module;

  private final Provider<GetPredictiveRemoteSearchItemsUseCase> getPredictiveRemoteSearchItemsUseCaseProvider;

  private final Provider<GetPredictiveLocalSearchItemsUseCase> getPredictiveLocalSearchItemsUseCaseProvider;

  /**
   * Same config type that the other factories in this package pass to their module methods.
   */
  private final Provider<SearchConfig> searchConfigProvider;

  public SearchViewModelModule_ProvidePredictiveSearchItemsUseCaseFactory(SearchViewModelModule module,
      Provider<GetPredictiveRemoteSearchItemsUseCase> getPredictiveRemoteSearchItemsUseCaseProvider,
      Provider<GetPredictiveLocalSearchItemsUseCase> getPredictiveLocalSearchItemsUseCaseProvider,
      Provider<SearchConfig> searchConfigProvider) {
    this.module = module;
    this.getPredictiveRemoteSearchItemsUseCaseProvider = getPredictiveRemoteSearchItemsUseCaseProvider;
    this.getPredictiveLocalSearchItemsUseCaseProvider = getPredictiveLocalSearchItemsUseCaseProvider;
    this.searchConfigProvider = searchConfigProvider;
  }

  @Override
  public GetPredictiveSearchItemsUseCase get() {
    // Resolution order is remote use case, local use case, then config; a provider that throws
    // stops the later ones from being called, and no use case is returned.
    return providePredictiveSearchItemsUseCase(module, getPredictiveRemoteSearchItemsUseCaseProvider.get(), getPredictiveLocalSearchItemsUseCaseProvider.get(), searchConfigProvider.get());
  }

  public static SearchViewModelModule_ProvidePredictiveSearchItemsUseCaseFactory create(
      SearchViewModelModule module,
      Provider<GetPredictiveRemoteSearchItemsUseCase> getPredictiveRemoteSearchItemsUseCaseProvider,
      Provider<GetPredictiveLocalSearchItemsUseCase> getPredictiveLocalSearchItemsUseCaseProvider,
      Provider<SearchConfig> searchConfigProvider) {
    return new SearchViewModelModule_ProvidePredictiveSearchItemsUseCaseFactory(module, getPredictiveRemoteSearchItemsUseCaseProvider, getPredictiveLocalSearchItemsUseCaseProvider, searchConfigProvider);
  }

  /**
   * Static entry point that takes already resolved dependencies; get() routes through it, and
   * callers holding the three objects can call it without a factory.
   */
  public static GetPredictiveSearchItemsUseCase providePredictiveSearchItemsUseCase(
      SearchViewModelModule instance,
      GetPredictiveRemoteSearchItemsUseCase getPredictiveRemoteSearchItemsUseCase,
      GetPredictiveLocalSearchItemsUseCase getPredictiveLocalSearchItemsUseCase,
      SearchConfig searchConfig) {
    // The non-null check applies after the module returns, so a module that returns null surfaces
    // here rather than at an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePredictiveSearchItemsUseCase(getPredictiveRemoteSearchItemsUseCase, getPredictiveLocalSearchItemsUseCase, searchConfig));
  }
}
