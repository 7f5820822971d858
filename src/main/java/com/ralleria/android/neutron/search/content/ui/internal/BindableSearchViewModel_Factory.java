/*
 * Dagger factory that builds BindableSearchViewModel from twelve providers, covering item
 * fetching, the view-model delegate, navigation and content-context updaters, app configuration,
 * reporting, search config, suggestions, two adapter item mappers, a comparator and an error
 * mapper. The constructor and create() only store the providers and resolve nothing. get() asks
 * every provider for a value and passes all twelve to newInstance, which calls the view model's
 * constructor directly. Arguments travel in the same order through the constructor, create(),
 * get() and newInstance, so adding or removing a dependency means changing all four together with
 * BindableSearchViewModel's constructor.
 */
package com.ralleria.android.neutron.search.content.ui.internal;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.ralleria.android.neutron.modulesapi.search.SearchConfig;
import com.ralleria.android.neutron.search.content.FetchSearchItemsUseCase;
import com.ralleria.android.neutron.search.content.internal.SuggestionsDelegate;
import com.ralleria.android.neutron.search.content.internal.reporting.SearchReporter;
import com.ralleria.android.neutron.search.content.internal.viewmodel.SearchViewModelDelegate;
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindableSearchViewModel_Factory implements Factory<BindableSearchViewModel> {
  // Each provider is held unresolved and is queried once per get() call.
  private final Provider<FetchSearchItemsUseCase> fetchSearchItemsUseCaseProvider;

  private final Provider<SearchViewModelDelegate> searchViewModelDelegateProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider;

  private final Provider<SearchReporter> searchReporterProvider;

  private final Provider<SearchConfig> searchConfigProvider;

  // Supplies the AppContentContextUpdater that is passed as the seventh constructor argument.
  private final Provider<AppContentContextUpdater> contextUpdaterProvider;

  private final Provider<SuggestionsDelegate> suggestionsDelegateProvider;

  private final Provider<BindableSuggestionAdapterItemMapper> bindableSuggestionAdapterItemMapperProvider;

  private final Provider<SearchContentAdapterItemMapper> searchContentAdapterItemMapperProvider;

  private final Provider<SearchItemsComparator> searchItemsComparatorProvider;

  private final Provider<SearchErrorToErrorDataMapper> searchErrorToErrorDataMapperProvider;

  // Only stores references; no provider is called here, so building the factory creates no
  // dependency.
  public BindableSearchViewModel_Factory(
      Provider<FetchSearchItemsUseCase> fetchSearchItemsUseCaseProvider,
      Provider<SearchViewModelDelegate> searchViewModelDelegateProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<SearchReporter> searchReporterProvider,
      Provider<SearchConfig> searchConfigProvider,
      Provider<AppContentContextUpdater> contextUpdaterProvider,
      Provider<SuggestionsDelegate> suggestionsDelegateProvider,
      Provider<BindableSuggestionAdapterItemMapper> bindableSuggestionAdapterItemMapperProvider,
      Provider<SearchContentAdapterItemMapper> searchContentAdapterItemMapperProvider,
      Provider<SearchItemsComparator> searchItemsComparatorProvider,
      Provider<SearchErrorToErrorDataMapper> searchErrorToErrorDataMapperProvider) {
    this.fetchSearchItemsUseCaseProvider = fetchSearchItemsUseCaseProvider;
    this.searchViewModelDelegateProvider = searchViewModelDelegateProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.getAppConfigurationUseCaseProvider = getAppConfigurationUseCaseProvider;
    this.searchReporterProvider = searchReporterProvider;
    this.searchConfigProvider = searchConfigProvider;
    this.contextUpdaterProvider = contextUpdaterProvider;
    this.suggestionsDelegateProvider = suggestionsDelegateProvider;
    this.bindableSuggestionAdapterItemMapperProvider = bindableSuggestionAdapterItemMapperProvider;
    this.searchContentAdapterItemMapperProvider = searchContentAdapterItemMapperProvider;
    this.searchItemsComparatorProvider = searchItemsComparatorProvider;
    this.searchErrorToErrorDataMapperProvider = searchErrorToErrorDataMapperProvider;
  }

  @Override
  public BindableSearchViewModel get() {
    // Each call builds a new view model. Providers are queried left to right, and if one throws,
    // the earlier values are already created but no view model is returned. Whether repeated calls
    // share dependency objects depends on each provider's scope.
    return newInstance(fetchSearchItemsUseCaseProvider.get(), searchViewModelDelegateProvider.get(), navIdParamUpdaterProvider.get(), getAppConfigurationUseCaseProvider.get(), searchReporterProvider.get(), searchConfigProvider.get(), contextUpdaterProvider.get(), suggestionsDelegateProvider.get(), bindableSuggestionAdapterItemMapperProvider.get(), searchContentAdapterItemMapperProvider.get(), searchItemsComparatorProvider.get(), searchErrorToErrorDataMapperProvider.get());
  }

  // Static entry point that wraps the twelve providers in a factory without resolving any of them.
  public static BindableSearchViewModel_Factory create(
      Provider<FetchSearchItemsUseCase> fetchSearchItemsUseCaseProvider,
      Provider<SearchViewModelDelegate> searchViewModelDelegateProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<GetAppConfigurationUseCase> getAppConfigurationUseCaseProvider,
      Provider<SearchReporter> searchReporterProvider,
      Provider<SearchConfig> searchConfigProvider,
      Provider<AppContentContextUpdater> contextUpdaterProvider,
      Provider<SuggestionsDelegate> suggestionsDelegateProvider,
      Provider<BindableSuggestionAdapterItemMapper> bindableSuggestionAdapterItemMapperProvider,
      Provider<SearchContentAdapterItemMapper> searchContentAdapterItemMapperProvider,
      Provider<SearchItemsComparator> searchItemsComparatorProvider,
      Provider<SearchErrorToErrorDataMapper> searchErrorToErrorDataMapperProvider) {
    return new BindableSearchViewModel_Factory(fetchSearchItemsUseCaseProvider, searchViewModelDelegateProvider, navIdParamUpdaterProvider, getAppConfigurationUseCaseProvider, searchReporterProvider, searchConfigProvider, contextUpdaterProvider, suggestionsDelegateProvider, bindableSuggestionAdapterItemMapperProvider, searchContentAdapterItemMapperProvider, searchItemsComparatorProvider, searchErrorToErrorDataMapperProvider);
  }

  // Bypasses the providers for callers that already hold all twelve resolved dependencies;
  // parameter order must match BindableSearchViewModel's constructor.
  public static BindableSearchViewModel newInstance(
      FetchSearchItemsUseCase fetchSearchItemsUseCase,
      SearchViewModelDelegate searchViewModelDelegate, NavIdParamUpdater navIdParamUpdater,
      GetAppConfigurationUseCase getAppConfigurationUseCase, SearchReporter searchReporter,
      SearchConfig searchConfig, AppContentContextUpdater contextUpdater,
      SuggestionsDelegate suggestionsDelegate,
      BindableSuggestionAdapterItemMapper bindableSuggestionAdapterItemMapper,
      SearchContentAdapterItemMapper searchContentAdapterItemMapper,
      SearchItemsComparator searchItemsComparator,
      SearchErrorToErrorDataMapper searchErrorToErrorDataMapper) {
    return new BindableSearchViewModel(fetchSearchItemsUseCase, searchViewModelDelegate, navIdParamUpdater, getAppConfigurationUseCase, searchReporter, searchConfig, contextUpdater, suggestionsDelegate, bindableSuggestionAdapterItemMapper, searchContentAdapterItemMapper, searchItemsComparator, searchErrorToErrorDataMapper);
  }
}
