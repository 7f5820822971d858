/*
 * Builds the search-related events: search results, entering the search screen, and compliant
 * search. The kids-compliant flag from the lazily injected SearchConfig decides which paths
 * produce data. With the flag on, the plain search report yields no map and the screen-entry event
 * leaves out the overlay flag, while CompliantSearchReport is always built. Dagger's Lazy defers
 * creating SearchConfig until the first get() and reuses that instance afterwards.
 */
package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.ralleria.android.neutron.bento.integrationapi.ReportMapFactory
import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import com.ralleria.android.neutron.modulesapi.search.SearchConfig
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.ACT_NAME
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.ACT_PAGE_NAME
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.CHANNEL
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.FRANCHISE
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.FRANCHISE_ID
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.MOD_NAME
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.PAGE_TYPE
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.PREV_PAGE_NAME
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.SEARCH_OVERLAY
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.CompliantSearchReport
import com.quadafen.playplex.reporting.reports.SearchReport
import com.quadafen.playplex.reporting.reports.SearchScreenEnteredReport
import dagger.Lazy
import javax.inject.Inject

class NeutronBentoSearchReportBuilder @Inject constructor(
    private val reportMapFactory: ReportMapFactory,
    private val reportValueTrackingManager: ReportValueTrackingManager<PageInfo>,
    private val bentoConfig: BentoConfig,
    private val searchConfig: Lazy<SearchConfig>,
) {

    /**
     * Returns null when kids-compliant search is enabled, so callers must handle a missing map for
     * this report type.
     */
    fun buildReport(report: SearchReport): ReportMap? {
        if (searchConfig.get()
                .isKidsCompliantSearchEnabled
        ) {
            return null
        }

        return reportMapFactory
            .commonParamsForAppEvents(
                ReportingValues.ActivityType.SEARCH,
                bentoConfig.appId
            )
            .put(ACT_NAME, "SearchResultsPopulate")
            .put(ACT_PAGE_NAME, "Search")
            .put(MOD_NAME, "Search")
            .put(PAGE_TYPE, "search-search")
            .putSearchReportParams(report)
    }

    /**
     * Page-view event for opening search. Its page name is the literal "Search", whereas the other
     * two events use the app id.
     */
    fun buildReport(report: SearchScreenEnteredReport): ReportMap {
        val reportMap = reportMapFactory
            .commonParamsForAppEvents(
                ReportingValues.ActivityType.PAGE_VIEW,
                "Search"
            )
        reportMap.put(CHANNEL, "Search")
        reportMap.put(FRANCHISE, "No Franchise")
        reportMap.put(FRANCHISE_ID, "No Franchise")
        // The previous page name comes from the shared ReportValueTrackingManager, the same source
        // the game entry builder reads.
        reportMap.put(
            PREV_PAGE_NAME,
            reportValueTrackingManager.getLastReportValue()
        )
        reportMap.put(PAGE_TYPE, "search-search")

        // SEARCH_OVERLAY is set to "true" only outside kids-compliant mode. In that mode the key
        // is not written at all.
        if (!searchConfig.get()
                .isKidsCompliantSearchEnabled
        ) {
            reportMap.put(SEARCH_OVERLAY, "true")
        }

        return reportMap
    }

    /**
     * Always builds a map, whatever the kids-compliant flag, and takes all of its search fields
     * from the report.
     */
    fun buildReport(report: CompliantSearchReport): ReportMap =
        reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.SEARCH_EVENT, bentoConfig.appId)
            .putCompliantSearchReportParams(report)

}
