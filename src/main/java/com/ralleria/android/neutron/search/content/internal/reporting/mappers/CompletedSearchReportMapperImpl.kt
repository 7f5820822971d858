/*
 * Turns a search's shared state into a SearchReport, or into null when that state should not be
 * reported. mapToReport chooses a branch by the state's subtype and passes reportable states to
 * one of two private builders, which set the fixed flags for that stage of the search. Idle,
 * abandoned and converted states never produce a report.
 */
package com.ralleria.android.neutron.search.content.internal.reporting.mappers

import com.ralleria.android.neutron.modulesapi.search.CompletedSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.quadafen.playplex.reporting.reports.SearchReport

import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance is enough because the mapper holds no state of its own.
 */
@Singleton
class CompletedSearchReportMapperImpl @Inject constructor() : CompletedSearchReportMapper {

    /**
     * The when is used as an expression and has no else branch, so any new SearchSharedState
     * subtype must get a branch here before this compiles.
     */
    override fun mapToReport(searchSharedState: SearchSharedState): SearchReport? {
        return when (searchSharedState) {
            is SearchSharedState.Submitted -> searchSharedState.toSearchReport()
            is SearchSharedState.CompletedSearchState -> {
                // A completed search is reported only if it is the first page or it failed. A
                // successful page two gives null, while a failed page two or any first page still
                // produces a report.
                if (searchSharedState.run { isFirstPage || !isSuccessful }) {
                    searchSharedState.toSearchReport()
                } else {
                    null
                }
            }
            is SearchSharedState.IdleSearchState,
            is SearchSharedState.AbandonedSearchState,
            is SearchSharedState.ConvertedSearchState -> null
        }
    }

    /**
     * isResultDisplayed is the state's own, which may differ from isSuccessful. Predictions are left out
     * when the query came from recently cached items.
     */
    private fun SearchSharedState.CompletedSearchState.toSearchReport() =
        SearchReport(
            searchType = searchType.reportingName,
            feedType = feedType.reportingName,
            searchQuery = searchQuery,
            isInitiated = true,
            isSuccessful = isSuccessful,
            isTypeAheadUsed = isTypeAheadUsed,
            isAbandoned = false,
            isResultDisplayed = isResultDisplayed,
            isResultClicked = false,
            itemPosition = null,
            isSubmitted = false,
            typeaheadPredictions = if (isQueryRecentlyCachedSearchItems == true) null else typeaheadPredictions,
            typeaheadSelectedIndex = rowClicked,
            isQueryRecentlyCachedSearchItems = isQueryRecentlyCachedSearchItems,
            results = results
        )

    /**
     * A submission is reported before any results arrive, so it is always unsuccessful, marked
     * submitted, and has an empty result list.
     */
    private fun SearchSharedState.Submitted.toSearchReport() =
        SearchReport(
            searchType = searchType.reportingName,
            feedType = feedType.reportingName,
            searchQuery = searchQuery,
            isInitiated = true,
            isSuccessful = false,
            isTypeAheadUsed = isTypeAheadUsed,
            isAbandoned = false,
            isResultDisplayed = false,
            isResultClicked = false,
            itemPosition = null,
            isSubmitted = true,
            typeaheadPredictions = if (isQueryRecentlyCachedSearchItems == true) null else typeaheadPredictions,
            typeaheadSelectedIndex = rowClicked,
            isQueryRecentlyCachedSearchItems = isQueryRecentlyCachedSearchItems,
            results = emptyList()
        )
}
