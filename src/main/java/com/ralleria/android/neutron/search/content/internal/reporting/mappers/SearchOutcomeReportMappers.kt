/*
 * Two mappers that turn a SearchSharedState into a SearchReport. Each checks the state with a safe
 * cast to its own subtype, abandoned or converted, and returns null for any other state. A caller
 * can therefore pass any state to both mappers.
 */
package com.ralleria.android.neutron.search.content.internal.reporting.mappers

import com.ralleria.android.neutron.modulesapi.search.AbandonedSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.ConvertedSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.quadafen.playplex.reporting.reports.SearchReport
import javax.inject.Inject

/**
 * Reports a search that the user left without opening a result.
 */
class AbandonedSearchReportMapperImpl @Inject constructor() : AbandonedSearchReportMapper {
    /**
     * Copies the state's own flags, but always reports isAbandoned as true and isResultClicked as
     * false.
     */
    override fun mapToReport(searchSharedState: SearchSharedState): SearchReport? =
        (searchSharedState as? SearchSharedState.AbandonedSearchState)?.run {
            SearchReport(
                searchType = searchType.reportingName,
                feedType = feedType.reportingName,
                searchQuery = searchQuery,
                isInitiated = isInitiated,
                isSuccessful = isSuccessful,
                isTypeAheadUsed = isTypeAheadUsed,
                isAbandoned = true,
                isResultDisplayed = isResultDisplayed,
                isResultClicked = false
            )
        }
}

/**
 * Reports a search whose result the user opened, with the row and column of that result.
 */
class ConvertedSearchReportMapperImpl @Inject constructor() : ConvertedSearchReportMapper {
    /**
     * A converted search always reports initiated, successful, displayed and clicked as true and
     * abandoned as false. itemPosition joins row and column with a colon, so row 2 and column 5
     * give "2:5". Only this mapper passes typeahead predictions.
     */
    override fun mapToReport(searchSharedState: SearchSharedState): SearchReport? =
        (searchSharedState as? SearchSharedState.ConvertedSearchState)?.run {
            SearchReport(
                searchType = searchType.reportingName,
                feedType = feedType.reportingName,
                searchQuery = searchQuery,
                isInitiated = true,
                isSuccessful = true,
                isTypeAheadUsed = isTypeAheadUsed,
                isAbandoned = false,
                isResultDisplayed = true,
                isResultClicked = true,
                itemPosition = "$rowClicked:$columnClicked",
                typeaheadPredictions = typeaheadPredictions
            )
        }
}
