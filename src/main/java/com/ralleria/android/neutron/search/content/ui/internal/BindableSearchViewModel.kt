/*
 * Extends the shared search view model with bindable forms of its data. Suggestions from the
 * suggestions delegate, the parent's search items and its errors each pass through an injected
 * mapper, giving LiveData the layouts can bind to. Hilt supplies every dependency. The first eight
 * go unchanged to SearchViewModel, and the last four are used only here to map and compare items.
 */
package com.ralleria.android.neutron.search.content.ui.internal

import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.map
import com.sybenia.android.neutron.bindableadapter.MultiViewTypeHandler
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.search.SearchConfig
import com.ralleria.android.neutron.search.content.FetchSearchItemsUseCase
import com.ralleria.android.neutron.search.content.internal.SuggestionsDelegate
import com.ralleria.android.neutron.search.content.internal.reporting.SearchReporter
import com.ralleria.android.neutron.search.content.internal.viewmodel.SearchViewModelDelegate
import com.ralleria.android.neutron.search.content.viewmodel.SearchViewModel
import com.quadafen.playplex.domain.configuration.usecase.GetAppConfigurationUseCase
import javax.inject.Inject

@HiltViewModel
open class BindableSearchViewModel @Inject constructor(
    fetchSearchItemsUseCase: FetchSearchItemsUseCase,
    searchViewModelDelegate: SearchViewModelDelegate,
    navIdParamUpdater: NavIdParamUpdater,
    getAppConfigurationUseCase: GetAppConfigurationUseCase,
    searchReporter: SearchReporter,
    searchConfig: SearchConfig,
    contextUpdater: AppContentContextUpdater,
    suggestionsDelegate: SuggestionsDelegate,
    bindableSuggestionAdapterItemMapper: BindableSuggestionAdapterItemMapper,
    searchContentAdapterItemMapper: SearchContentAdapterItemMapper,
    searchItemsComparator: SearchItemsComparator,
    searchErrorToErrorDataMapper: SearchErrorToErrorDataMapper
) : SearchViewModel(
    fetchSearchItemsUseCase,
    searchViewModelDelegate,
    navIdParamUpdater,
    getAppConfigurationUseCase,
    searchReporter,
    searchConfig,
    contextUpdater,
    suggestionsDelegate
) {

    /**
     * Reads the delegate's own suggestions stream and maps it one item at a time, so each emitted
     * list keeps its size and order.
     */
    val suggestionsList = suggestionsDelegate.suggestionsList.map {
        it.map { bindableSuggestionAdapterItemMapper.map(it) }
    }
    val bindableSearchItems = searchItems.map {
        it.map { searchContentAdapterItemMapper.map(it) }
    }
    /**
     * Maps each error emission to exactly one error data value, so one error in gives one bindable
     * error out.
     */
    val bindableErrors = errors.map {
        searchErrorToErrorDataMapper.map(it)
    }

    /**
     * One function serves both the identity check and the content check. Two suggestions judged to
     * be the same item are therefore also treated as unchanged in content.
     */
    val suggestionsBinder = BindingRecyclerViewBinder<BindableSuggestionAdapterItem>(
        MultiViewTypeHandler(),
        areItemsTheSame = searchItemsComparator::areSuggestionsTheSame,
        areContentsTheSame = searchItemsComparator::areSuggestionsTheSame
    )

    /**
     * Unlike the suggestions binder, this one uses separate identity and content checks. A search
     * item can then count as the same entry while its contents are reported as changed.
     */
    val binder = BindingRecyclerViewBinder<SearchContentAdapterItem>(
        MultiViewTypeHandler(),
        areItemsTheSame = searchItemsComparator::areSearchItemsTheSame,
        areContentsTheSame = searchItemsComparator::areSearchContentsTheSame,
    )
}
