/*
 * Supplies a SuggestionsViewModelDelegate by passing seven resolved dependencies to
 * SearchViewModelModule.provideSuggestionsViewModelDelegate. They are the predictive and recent
 * item use cases, a SuggestionTypeDetector, an item mapper, the SearchConfig, a SearchReporter and
 * a CoroutineDispatcherProvider. The predictive use case and the detector have the same types that
 * two other factories in this package produce from the same module. get() resolves every provider
 * once per call in parameter order, then delegates to the static method, which turns a null module
 * result into a NullPointerException.
 */
package com.ralleria.android.neutron.search.content.internal.dagger;

import com.ralleria.android.neutron.modulesapi.search.GetPredictiveSearchItemsUseCase;
import com.ralleria.android.neutron.modulesapi.search.SearchConfig;
import com.ralleria.android.neutron.search.content.internal.SuggestionAdapterItemMapper;
import com.ralleria.android.neutron.search.content.internal.reporting.SearchReporter;
import com.ralleria.android.neutron.search.content.internal.usecase.GetRecentSearchItemsUseCase;
import com.ralleria.android.neutron.search.content.internal.viewmodel.SuggestionsViewModelDelegate;
import com.ralleria.android.neutron.search.internal.domain.SuggestionTypeDetector;
import com.quadafen.executor.CoroutineDispatcherProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchViewModelModule_ProvideSuggestionsViewModelDelegateFactory implements Factory<SuggestionsViewModelDelegate> {
  /**
   * Module whose provideSuggestionsViewModelDelegate receives all seven dependencies.
   */
  private final SearchViewModelModule module;

  /**
   * Yields the GetPredictiveSearchItemsUseCase type, the type returned by the predictive-items
   * factory in this package.
   */
  private final Provider<GetPredictiveSearchItemsUseCase> predictiveSearchItemsUseCaseProvider;

  /**
   * Recent-search use case, resolved alongside the predictive one on every call.
   */
  private final Provider<GetRecentSearchItemsUseCase> recentSearchItemsUseCaseProvider;

  /**
   * Yields the same SuggestionTypeDetector type that the detector factory in this package builds
   * from the config.
   */
  private final Provider<SuggestionTypeDetector> suggestionTypeDetectorProvider;

  private final Provider<SuggestionAdapterItemMapper> itemMapperProvider;

  private final Provider<SearchConfig> searchConfigProvider;

  private final Provider<SearchReporter> searchReporterProvider;

  /**
   * A Provider of a CoroutineDispatcherProvider: this class resolves only the outer layer on get()
   * and hands the inner provider to the module unchanged.
   */
  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  /**
   * Stores the module and seven providers without calling any of them, so no dependency is built
   * before the first get().
   */
  public SearchViewModelModule_ProvideSuggestionsViewModelDelegateFactory(
      SearchViewModelModule module,
      Provider<GetPredictiveSearchItemsUseCase> predictiveSearchItemsUseCaseProvider,
      Provider<GetRecentSearchItemsUseCase> recentSearchItemsUseCaseProvider,
      Provider<SuggestionTypeDetector> suggestionTypeDetectorProvider,
      Provider<SuggestionAdapterItemMapper> itemMapperProvider,
      Provider<SearchConfig> searchConfigProvider,
      Provider<SearchReporter> searchReporterProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    this.module = module;
    this.predictiveSearchItemsUseCaseProvider = predictiveSearchItemsUseCaseProvider;
    this.recentSearchItemsUseCaseProvider = recentSearchItemsUseCaseProvider;
    this.suggestionTypeDetectorProvider = suggestionTypeDetectorProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.searchConfigProvider = searchConfigProvider;
    this.searchReporterProvider = searchReporterProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SuggestionsViewModelDelegate get() {
    // Resolution runs from the predictive use case through to the dispatcher provider; an
    // exception from one provider skips the later ones, and each call asks the module for a new
    // delegate.
    return provideSuggestionsViewModelDelegate(module, predictiveSearchItemsUseCaseProvider.get(), recentSearchItemsUseCaseProvider.get(), suggestionTypeDetectorProvider.get(), itemMapperProvider.get(), searchConfigProvider.get(), searchReporterProvider.get(), dispatcherProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same parameter order.
   */
  public static SearchViewModelModule_ProvideSuggestionsViewModelDelegateFactory create(
      SearchViewModelModule module,
      Provider<GetPredictiveSearchItemsUseCase> predictiveSearchItemsUseCaseProvider,
      Provider<GetRecentSearchItemsUseCase> recentSearchItemsUseCaseProvider,
      Provider<SuggestionTypeDetector> suggestionTypeDetectorProvider,
      Provider<SuggestionAdapterItemMapper> itemMapperProvider,
      Provider<SearchConfig> searchConfigProvider,
      Provider<SearchReporter> searchReporterProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider) {
    return new SearchViewModelModule_ProvideSuggestionsViewModelDelegateFactory(module, predictiveSearchItemsUseCaseProvider, recentSearchItemsUseCaseProvider, suggestionTypeDetectorProvider, itemMapperProvider, searchConfigProvider, searchReporterProvider, dispatcherProvider);
  }

  /**
   * Lets a caller that already holds the seven dependencies build the delegate through the module
   * directly.
   */
  public static SuggestionsViewModelDelegate provideSuggestionsViewModelDelegate(
      SearchViewModelModule instance,
      GetPredictiveSearchItemsUseCase predictiveSearchItemsUseCase,
      GetRecentSearchItemsUseCase recentSearchItemsUseCase,
      SuggestionTypeDetector suggestionTypeDetector, SuggestionAdapterItemMapper itemMapper,
      SearchConfig searchConfig, SearchReporter searchReporter,
      CoroutineDispatcherProvider dispatcherProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never yields a null delegate.
    return Preconditions.checkNotNullFromProvides(instance.provideSuggestionsViewModelDelegate(predictiveSearchItemsUseCase, recentSearchItemsUseCase, suggestionTypeDetector, itemMapper, searchConfig, searchReporter, dispatcherProvider));
  }
}
