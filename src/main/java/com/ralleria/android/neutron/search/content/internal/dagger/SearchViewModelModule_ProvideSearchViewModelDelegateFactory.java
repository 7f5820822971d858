/*
 * Assembles a SearchViewModelDelegate by passing seven resolved collaborators, among them the item
 * data mapper, the remote paged-list factory, the local search use case, the state updater, the
 * query validator, the item factory and the SearchConfig, to
 * SearchViewModelModule.provideSearchViewModelDelegate. The constructor only stores provider
 * references. Nothing is resolved until get(), which pulls each dependency once per call in
 * parameter order and delegates to the static provide method. That method wraps the module call in
 * a non-null check, and create offers the same construction as the constructor.
 */
package com.ralleria.android.neutron.search.content.internal.dagger;

import com.ralleria.android.neutron.modulesapi.search.SearchConfig;
import com.ralleria.android.neutron.search.content.internal.SearchContentItemFactory;
import com.ralleria.android.neutron.search.content.internal.data.RemoteSearchItemsPagedListFactory;
import com.ralleria.android.neutron.search.content.internal.data.SearchContentItemDataMapper;
import com.ralleria.android.neutron.search.content.internal.reporting.SearchStateUpdater;
import com.ralleria.android.neutron.search.content.internal.viewmodel.SearchViewModelDelegate;
import com.ralleria.android.neutron.search.internal.entity.SearchQueryValidator;
import com.ralleria.android.neutron.search.internal.usecase.LocalSearchUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchViewModelModule_ProvideSearchViewModelDelegateFactory implements Factory<SearchViewModelDelegate> {
  /**
   * Module whose provideSearchViewModelDelegate performs the construction; it is reused for every
   * delegate this factory returns.
   */
  private final SearchViewModelModule module;

  private final Provider<SearchContentItemDataMapper> searchContentItemDataMapperProvider;

  private final Provider<RemoteSearchItemsPagedListFactory> remoteSearchItemsPagedListFactoryProvider;

  /**
   * Local search use case, handed to the module alongside the remote paged-list factory, so both
   * search paths are available to the delegate it builds.
   */
  private final Provider<LocalSearchUseCase> localSearchUseCaseProvider;

  private final Provider<SearchStateUpdater> searchStateUpdaterProvider;

  private final Provider<SearchQueryValidator> searchQueryValidatorProvider;

  private final Provider<SearchContentItemFactory> itemFactoryProvider;

  /**
   * Same config type the sibling factories in this package resolve.
   */
  private final Provider<SearchConfig> searchConfigProvider;

  /**
   * Only stores references, so no collaborator is created when the factory is constructed; each is
   * first requested inside get().
   */
  public SearchViewModelModule_ProvideSearchViewModelDelegateFactory(SearchViewModelModule module,
      Provider<SearchContentItemDataMapper> searchContentItemDataMapperProvider,
      Provider<RemoteSearchItemsPagedListFactory> remoteSearchItemsPagedListFactoryProvider,
      Provider<LocalSearchUseCase> localSearchUseCaseProvider,
      Provider<SearchStateUpdater> searchStateUpdaterProvider,
      Provider<SearchQueryValidator> searchQueryValidatorProvider,
      Provider<SearchContentItemFactory> itemFactoryProvider,
      Provider<SearchConfig> searchConfigProvider) {
    this.module = module;
    this.searchContentItemDataMapperProvider = searchContentItemDataMapperProvider;
    this.remoteSearchItemsPagedListFactoryProvider = remoteSearchItemsPagedListFactoryProvider;
    this.localSearchUseCaseProvider = localSearchUseCaseProvider;
    this.searchStateUpdaterProvider = searchStateUpdaterProvider;
    this.searchQueryValidatorProvider = searchQueryValidatorProvider;
    this.itemFactoryProvider = itemFactoryProvider;
    this.searchConfigProvider = searchConfigProvider;
  }

  @Override
  public SearchViewModelDelegate get() {
    // Each call makes seven provider lookups, left to right from the data mapper to the config,
    // then one module call; the class keeps no earlier delegate, so every call asks the module
    // again. If any lookup throws, the remaining providers are skipped.
    return provideSearchViewModelDelegate(module, searchContentItemDataMapperProvider.get(), remoteSearchItemsPagedListFactoryProvider.get(), localSearchUseCaseProvider.get(), searchStateUpdaterProvider.get(), searchQueryValidatorProvider.get(), itemFactoryProvider.get(), searchConfigProvider.get());
  }

  /**
   * Static counterpart of the constructor taking the module and the seven providers in the same
   * order.
   */
  public static SearchViewModelModule_ProvideSearchViewModelDelegateFactory create(
      SearchViewModelModule module,
      Provider<SearchContentItemDataMapper> searchContentItemDataMapperProvider,
      Provider<RemoteSearchItemsPagedListFactory> remoteSearchItemsPagedListFactoryProvider,
      Provider<LocalSearchUseCase> localSearchUseCaseProvider,
      Provider<SearchStateUpdater> searchStateUpdaterProvider,
      Provider<SearchQueryValidator> searchQueryValidatorProvider,
      Provider<SearchContentItemFactory> itemFactoryProvider,
      Provider<SearchConfig> searchConfigProvider) {
    return new SearchViewModelModule_ProvideSearchViewModelDelegateFactory(module, searchContentItemDataMapperProvider, remoteSearchItemsPagedListFactoryProvider, localSearchUseCaseProvider, searchStateUpdaterProvider, searchQueryValidatorProvider, itemFactoryProvider, searchConfigProvider);
  }

  /**
   * Accepts already resolved collaborators, so code holding them can build a delegate through the
   * module without going through Provider lookups.
   */
  public static SearchViewModelDelegate provideSearchViewModelDelegate(SearchViewModelModule instance,
      SearchContentItemDataMapper searchContentItemDataMapper,
      RemoteSearchItemsPagedListFactory remoteSearchItemsPagedListFactory,
      LocalSearchUseCase localSearchUseCase, SearchStateUpdater searchStateUpdater,
      SearchQueryValidator searchQueryValidator, SearchContentItemFactory itemFactory,
      SearchConfig searchConfig) {
    // A null delegate from the module becomes a NullPointerException here instead of reaching the
    // view model.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchViewModelDelegate(searchContentItemDataMapper, remoteSearchItemsPagedListFactory, localSearchUseCase, searchStateUpdater, searchQueryValidator, itemFactory, searchConfig));
  }
}
