/*
 * Checks that both the plain and the kids-compliant search report mappers copy the success and
 * result-displayed flags separately. The input is a blank-query local search that shows results
 * yet is not successful, so a mapper that derived one flag from the other would fail.
 */
package com.ralleria.android.neutron.search.content.internal.reporting.mappers

import com.ralleria.android.neutron.modulesapi.details.DetailsCollectionType
import com.ralleria.android.neutron.modulesapi.details.DetailsPageNameFactory
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.ralleria.android.neutron.search.content.internal.reporting.CompliantSearchReportBuilder
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.reports.SearchReport
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Completed searches as the plain and the kids-compliant mappers report them.
 */
class CompletedSearchReportMapperTest {

    // A local search for a blank query: the items shown, yet not a successful search.
    private val blankQueryShowingItems = SearchSharedState.CompletedSearchState(
        searchType = SearchSharedState.SearchType.BASIC,
        feedType = SearchSharedState.FeedType.LOCAL,
        searchQuery = " ",
        isSuccessful = false,
        isTypeAheadUsed = false,
        isFirstPage = true,
        isResultDisplayed = true,
        isQueryRecentlyCachedSearchItems = false,
        results = listOf("Harbor Lights")
    )

    /**
     * Returns empty page names; the kids-compliant mapper needs a factory, but these tests read
     * only the two flags.
     */
    private val pageNames = object : DetailsPageNameFactory {
        override fun create(item: UniversalItem) = ""
        override fun createForCollection(parent: UniversalItem, collectionType: DetailsCollectionType) = ""
    }

    @Test
    fun theReportTellsWhetherResultsWereDisplayed() {
        // The !! fails the test if the mapper returns no report for this state.
        val report = CompletedSearchReportMapperImpl().mapToReport(blankQueryShowingItems)!!
        assertEquals(false, report.isSuccessful)
        assertEquals(true, report.isResultDisplayed)
    }

    @Test
    fun theKidsCompliantReportTellsWhetherResultsWereDisplayed() {
        val report = KidsCompliantSearchReportMapperImpl(CompliantSearchReportBuilder(), pageNames)
            .mapToReport(blankQueryShowingItems) as SearchReport
        assertEquals(false, report.isSuccessful)
        assertEquals(true, report.isResultDisplayed)
    }
}
