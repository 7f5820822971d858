/*
 * Models a search as a closed set of states: idle, abandoned, submitted, completed and converted
 * (an item in the results was clicked). Each state carries the search and feed type, the query and
 * typeahead details at that moment. A Publisher takes updates through onUpdate, exposes them as an
 * Rx Observable and can be reset. Its companion STUB ignores updates and emits IdleSearchState
 * once. Each enum constant carries a reportingName string.
 */
package com.ralleria.android.neutron.modulesapi.search

import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import io.reactivex.Observable

sealed class SearchSharedState {
    object IdleSearchState : SearchSharedState()

    /**
     * Every field has a default, so AbandonedSearchState() with no arguments gives an empty query,
     * NOT_APPLICABLE types and isSuccessful true.
     */
    data class AbandonedSearchState(
        val searchType: SearchType = SearchType.NOT_APPLICABLE,
        val feedType: FeedType = FeedType.NOT_APPLICABLE,
        val searchQuery: String = "",
        val isInitiated: Boolean = false,
        val isTypeAheadUsed: Boolean = false,
        val isResultDisplayed: Boolean = false,
        val isSuccessful: Boolean = true
    ) : SearchSharedState()

    data class Submitted(
        val searchType: SearchType,
        val feedType: FeedType,
        val searchQuery: String,
        val isTypeAheadUsed: Boolean,
        val isFirstPage: Boolean,
        val rowClicked: Int? = null,
        val isQueryRecentlyCachedSearchItems: Boolean? = null,
        val typeaheadPredictions: List<String>? = null,
        val manuallyEnteredQuery: String? = null,
    ) : SearchSharedState()

    data class CompletedSearchState(
        val searchType: SearchType,
        val feedType: FeedType,
        val searchQuery: String,
        val isSuccessful: Boolean,
        val isTypeAheadUsed: Boolean,
        val isFirstPage: Boolean,
        val isResultDisplayed: Boolean,
        val rowClicked: Int? = null,
        val isQueryRecentlyCachedSearchItems: Boolean? = null,
        val typeaheadPredictions: List<String>? = null,
        val results: List<String>? = null,
        val manuallyEnteredQuery: String? = null
    ) : SearchSharedState()

    /**
     * Unlike Submitted and CompletedSearchState, rowClicked is a required non-null Int here,
     * together with columnClicked and the clicked UniversalItem.
     */
    data class ConvertedSearchState(
        val searchType: SearchType,
        val feedType: FeedType,
        val searchQuery: String,
        val isTypeAheadUsed: Boolean,
        val rowClicked: Int,
        val columnClicked: Int,
        val itemClicked: UniversalItem,
        val typeaheadPredictions: List<String>? = null,
        val defaultSearch: Boolean = false
    ) : SearchSharedState()

    interface Publisher {
        fun onUpdate(searchSharedState: SearchSharedState)
        fun reset()
        val observable: Observable<SearchSharedState>

        // The companion is named STUB, so the bare name Publisher can be passed wherever a
        // Publisher is needed. Its observable is built once, and each subscriber gets
        // IdleSearchState and then completion.
        companion object STUB : Publisher {
            override fun onUpdate(searchSharedState: SearchSharedState) {}
            override val observable: Observable<SearchSharedState> = Observable.just(IdleSearchState)
            override fun reset() {}
        }
    }

    /**
     * BASIC and PREDICTIVE use the same reportingName strings as the SearchType constants of the
     * same names.
     */
    enum class FeedType(val reportingName: String) {
        NOT_APPLICABLE("Not applicable"),
        LOCAL("search-local"),
        API("search-api"),
        BASIC("basic search"),
        PREDICTIVE("predictive search");
    }

    enum class SearchType(val reportingName: String) {
        NOT_APPLICABLE("Not applicable"),
        BASIC("basic search"),
        PREDICTIVE("predictive search"),
        COMPLIANT("compliant search");
    }
}
