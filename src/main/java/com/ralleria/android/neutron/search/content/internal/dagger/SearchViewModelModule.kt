/*
 * Assembles the search view-model collaborators for each ViewModel component and chooses
 * implementations from SearchConfig. When kids-compliant search is on, it selects the local
 * predictive use case, the kids-compliant report mapper and the compliant suggestion detector.
 * Otherwise it uses the remote use case, the completed-search mapper and either a predictive or a
 * disabled detector. The search-enabled switch picks either the full suggestions delegate or a
 * stub, and either a remote or a layered local search delegate. SearchConfig is unscoped, so each
 * ViewModel gets the configuration as it stands when the ViewModel is created.
 */
package com.ralleria.android.neutron.search.content.internal.dagger

import com.ralleria.android.neutron.modulesapi.search.CompletedSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.GetPredictiveSearchItemsUseCase
import com.ralleria.android.neutron.modulesapi.search.KidsCompliantSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.SearchConfig
import com.ralleria.android.neutron.modulesapi.search.SearchReportMapper
import com.ralleria.android.neutron.search.compliant.usecase.GetPredictiveLocalSearchItemsUseCase
import com.ralleria.android.neutron.search.content.internal.SearchContentItemFactory
import com.ralleria.android.neutron.search.content.internal.SuggestionAdapterItemMapper
import com.ralleria.android.neutron.search.content.internal.data.RemoteSearchItemsPagedListFactory
import com.ralleria.android.neutron.search.content.internal.data.SearchContentItemDataMapper
import com.ralleria.android.neutron.search.content.internal.reporting.SearchReporter
import com.ralleria.android.neutron.search.content.internal.reporting.SearchStateUpdater
import com.ralleria.android.neutron.search.content.internal.usecase.GetRecentSearchItemsUseCase
import com.ralleria.android.neutron.search.content.internal.viewmodel.LocalSearchContentFlowViewModelDelegateExt
import com.ralleria.android.neutron.search.content.internal.viewmodel.LocalSearchViewModelDelegate
import com.ralleria.android.neutron.search.content.internal.viewmodel.RemoteSearchViewModelDelegate
import com.ralleria.android.neutron.search.content.internal.viewmodel.SearchViewModelDelegate
import com.ralleria.android.neutron.search.content.internal.viewmodel.SuggestionsViewModelDelegate
import com.ralleria.android.neutron.search.content.internal.viewmodel.SuggestionsViewModelDelegateImpl
import com.ralleria.android.neutron.search.content.internal.viewmodel.SuggestionsViewModelDelegateStub
import com.ralleria.android.neutron.search.internal.domain.SuggestionTypeDetector
import com.ralleria.android.neutron.search.internal.domain.SuggestionTypeDetector.CompliantSearchEnabled
import com.ralleria.android.neutron.search.internal.domain.SuggestionTypeDetector.PredictiveSearchDisabled
import com.ralleria.android.neutron.search.internal.domain.SuggestionTypeDetector.PredictiveSearchEnabled
import com.ralleria.android.neutron.search.internal.entity.SearchQueryValidator
import com.ralleria.android.neutron.search.internal.usecase.GetPredictiveRemoteSearchItemsUseCase
import com.ralleria.android.neutron.search.internal.usecase.LocalSearchUseCase
import com.ralleria.android.neutron.search.internal.viewmodel.LocalSearchGenericFlowViewModelDelegate
import com.quadafen.executor.CoroutineDispatcherProvider
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.Provides

@Module
@InstallIn(ViewModelComponent::class)
class SearchViewModelModule {

    /**
     * Dagger resolves every parameter before the body runs, so both use cases are created even
     * though only one is returned.
     */
    @Provides
    fun providePredictiveSearchItemsUseCase(
        getPredictiveRemoteSearchItemsUseCase: GetPredictiveRemoteSearchItemsUseCase,
        getPredictiveLocalSearchItemsUseCase: GetPredictiveLocalSearchItemsUseCase,
        searchConfig: SearchConfig
    ): GetPredictiveSearchItemsUseCase =
        if (searchConfig.isKidsCompliantSearchEnabled) {
            getPredictiveLocalSearchItemsUseCase
        } else {
            getPredictiveRemoteSearchItemsUseCase
        }

    /**
     * This uses the same switch as the use case above, so suggestions and reports follow the same
     * path, compliant or not.
     */
    @Provides
    fun provideSearchReportMapper(
        completedSearchReportMapper: CompletedSearchReportMapper,
        kidsCompliantSearchReportMapper: KidsCompliantSearchReportMapper,
        searchConfig: SearchConfig
    ): SearchReportMapper =
        if (searchConfig.isKidsCompliantSearchEnabled) {
            kidsCompliantSearchReportMapper
        } else {
            completedSearchReportMapper
        }

    /**
     * Order matters here: with both kids-compliant and predictive search on, the compliant
     * detector wins. Both enabled detector types get a new instance on each provision, while the
     * disabled one is a shared object.
     */
    @Provides
    fun provideSuggestionTypeDetector(searchConfig: SearchConfig): SuggestionTypeDetector =
        when {
            searchConfig.isKidsCompliantSearchEnabled -> CompliantSearchEnabled()
            searchConfig.isPredictiveSearchEnabled -> PredictiveSearchEnabled()
            else -> PredictiveSearchDisabled
        }

    @Provides
    fun provideSuggestionsViewModelDelegate(
        predictiveSearchItemsUseCase: GetPredictiveSearchItemsUseCase,
        recentSearchItemsUseCase: GetRecentSearchItemsUseCase,
        suggestionTypeDetector: SuggestionTypeDetector,
        itemMapper: SuggestionAdapterItemMapper,
        searchConfig: SearchConfig,
        searchReporter: SearchReporter,
        dispatcherProvider: CoroutineDispatcherProvider
    ): SuggestionsViewModelDelegate {
        // A disabled search gets the stub, so none of the use cases, mapper or reporter passed in
        // is used.
        return if (searchConfig.isSearchEnabled) {
            SuggestionsViewModelDelegateImpl(
                predictiveSearchItemsUseCase,
                recentSearchItemsUseCase,
                suggestionTypeDetector,
                itemMapper,
                searchConfig,
                searchReporter,
                dispatcherProvider
            )
        } else {
            // The stub is a Kotlin object, so every ViewModel shares this single instance.
            SuggestionsViewModelDelegateStub
        }
    }

    /**
     * Unlike the suggestions delegate, a disabled search still gets a working local delegate
     * rather than a stub.
     */
    @Provides
    fun provideSearchViewModelDelegate(
        searchContentItemDataMapper: SearchContentItemDataMapper,
        remoteSearchItemsPagedListFactory: RemoteSearchItemsPagedListFactory,
        localSearchUseCase: LocalSearchUseCase,
        searchStateUpdater: SearchStateUpdater,
        searchQueryValidator: SearchQueryValidator,
        itemFactory: SearchContentItemFactory,
        searchConfig: SearchConfig
    ): SearchViewModelDelegate {
        // Enabled search pages its results from the remote factory; otherwise local search runs
        // through three nested delegates.
        return if (searchConfig.isSearchEnabled) {
            RemoteSearchViewModelDelegate(
                remoteSearchItemsPagedListFactory,
                searchContentItemDataMapper,
                searchStateUpdater,
                itemFactory
            )
        } else {
            // searchStateUpdater reaches both the outer delegate and the innermost extension, and
            // searchQueryValidator reaches both the generic flow delegate and that extension, so
            // these layers share one instance of each.
            LocalSearchViewModelDelegate(
                searchStateUpdater,
                searchContentItemDataMapper,
                LocalSearchGenericFlowViewModelDelegate(
                    localSearchUseCase,
                    searchQueryValidator,
                    LocalSearchContentFlowViewModelDelegateExt(
                        searchStateUpdater,
                        searchQueryValidator,
                        itemFactory
                    )
                )
            )
        }
    }
}
