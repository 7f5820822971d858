/*
 * Maps a search's shared state to a reporting event, but with two extra rules. A submission is
 * reported only when its query exactly matches one of the typeahead predictions. A converted
 * search, which carries a clicked item with its row and column, produces a compliant report built
 * by CompliantSearchReportBuilder with a page name from DetailsPageNameFactory. Completed searches
 * are reported on the first page or on failure, and idle and abandoned states give null.
 */
package com.ralleria.android.neutron.search.content.internal.reporting.mappers

import com.ralleria.android.neutron.modulesapi.details.DetailsPageNameFactory
import com.ralleria.android.neutron.modulesapi.search.KidsCompliantSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.ralleria.android.neutron.search.content.internal.reporting.CompliantSearchReportBuilder
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.reports.CompliantSearchReport
import com.quadafen.playplex.reporting.reports.SearchReport

import javax.inject.Inject

class KidsCompliantSearchReportMapperImpl @Inject constructor(
    private val compliantSearchReportBuilder: CompliantSearchReportBuilder,
    private val pageNameFactory: DetailsPageNameFactory,
) : KidsCompliantSearchReportMapper {

    /**
     * The return type is the broader Report because the branches give either a SearchReport or a
     * CompliantSearchReport, or null when nothing should be sent.
     */
    override fun mapToReport(searchSharedState: SearchSharedState): Report? {
        return when (searchSharedState) {
            is SearchSharedState.Submitted -> searchSharedState.toSearchReport()
            is SearchSharedState.CompletedSearchState -> {
                // A successful later page gives null. The first page, or any failed load, is
                // reported.
                if (searchSharedState.run { isFirstPage || !isSuccessful }) {
                    searchSharedState.toSearchReport()
                } else {
                    null
                }
            }
            is SearchSharedState.IdleSearchState, is SearchSharedState.AbandonedSearchState -> null
            is SearchSharedState.ConvertedSearchState -> searchSharedState.toCompliantSearchReport()
        }
    }

    /**
     * The initiated and not-abandoned flags are fixed. Typeahead predictions are dropped when the
     * query came from recently cached items, and rowClicked is used as the selected typeahead
     * index.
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

    private fun SearchSharedState.Submitted.toSearchReport(): SearchReport? {
        // The match must be exact. With predictions ["cat", "cats"], the query "ca" gives null
        // while "cat" gives a report, and a null prediction list also gives null.
        return if (typeaheadPredictions?.contains(searchQuery) == true) {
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
        } else {
            null
        }
    }

    /**
     * The default-search clickthrough title is used only when defaultSearch is true; any other
     * value gets the regular title. A missing item title becomes an empty string.
     */
    private fun SearchSharedState.ConvertedSearchState.toCompliantSearchReport(): CompliantSearchReport =
        compliantSearchReportBuilder.create(
            positionInfoTitle = when (defaultSearch) {
                true -> ReportingValues.Search.searchdDefaultClickthrough(itemClicked.title.orEmpty())
                else -> ReportingValues.Search.searchClickthrough(itemClicked.title.orEmpty())
            },
            positionInfo = ReportingValues.formatPositionInfo(
                row = rowClicked,
                item = columnClicked
            ),
            pageName = pageNameFactory.create(itemClicked),
            interactionType = SearchSharedState.FeedType.PREDICTIVE.reportingName
        )
}
