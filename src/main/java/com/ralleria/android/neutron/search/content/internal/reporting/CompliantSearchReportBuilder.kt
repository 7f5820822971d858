/*
 * Builds CompliantSearchReport objects whose search type is always COMPLIANT and whose module and
 * page names are "search". The two overloads differ in the event and action names, "search" versus
 * "search clickthrough", and in how their arguments fill the report's fields.
 */
package com.ralleria.android.neutron.search.content.internal.reporting

import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.quadafen.playplex.reporting.reports.CompliantSearchReport
import javax.inject.Inject

/**
 * Builds the reports of the kids-compliant search: what a search led to, and the result that was
 * opened.
 */
class CompliantSearchReportBuilder @Inject constructor() {

    fun create(
        searchOutcome: String,
        itemPosition: String,
        destination: String?,
        searchFeedType: String,
    ): CompliantSearchReport = CompliantSearchReport(
        pev2 = PEV2_SEARCH,
        searchType = SearchSharedState.SearchType.COMPLIANT.reportingName,
        searchFeedType = searchFeedType,
        searchOutcome = searchOutcome,
        modName = MODULE_NAME,
        itemPosition = itemPosition,
        destination = destination,
        actPageName = PAGE_NAME,
        actName = ACTION_SEARCH,
    )

    @JvmName("createClickthrough")
    fun create(
        positionInfoTitle: String,
        positionInfo: String,
        pageName: String,
        interactionType: String,
    ): CompliantSearchReport = CompliantSearchReport(
        pev2 = PEV2_CLICKTHROUGH,
        searchType = SearchSharedState.SearchType.COMPLIANT.reportingName,
        searchFeedType = interactionType,
        searchOutcome = positionInfoTitle,
        modName = MODULE_NAME,
        itemPosition = positionInfo,
        destination = pageName,
        actPageName = PAGE_NAME,
        actName = ACTION_CLICKTHROUGH,
    )

    /**
     * The event names (PEV2_*) and action names (ACTION_*) hold the same values pairwise.
     */
    private companion object {
        const val PEV2_SEARCH = "search"
        const val PEV2_CLICKTHROUGH = "search clickthrough"
        const val MODULE_NAME = "search"
        const val PAGE_NAME = "search"
        const val ACTION_SEARCH = "search"
        const val ACTION_CLICKTHROUGH = "search clickthrough"
    }
}
