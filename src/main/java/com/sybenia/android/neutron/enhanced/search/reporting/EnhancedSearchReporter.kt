/*
 * Turns search-screen UI events into analytics reports. Page views go through PageViewReporter,
 * submitted phrases and result lists go through Tracker, and clicks go through
 * NavigationClickedReporter. Two Eden page data objects, one for the query view and one for the
 * results view, are built once at construction from the configured SEARCH screen and are shared by
 * every report. Plain UI clicks are always attributed to the query page, while item clicks are
 * attributed to the page the item was shown on.
 */
package com.sybenia.android.neutron.enhanced.search.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.configuration.model.screen.getScreen
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.SearchPageInfo
import com.quadafen.playplex.reporting.reports.SearchScreenEnteredReport
import com.quadafen.playplex.reporting.reports.search.SearchResultsReport
import com.quadafen.playplex.reporting.reports.search.SearchSubmittedReport
import javax.inject.Inject
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport

/**
 * These view paths are the only difference between the Eden page data for the results view and for
 * the query view.
 */
private const val CONTENT_SEARCH_RESULTS = "content/search/results"
private const val CONTENT_SEARCH_QUERY = "content/search/query"

class EnhancedSearchReporter @Inject constructor(
    appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val detailsEdenPageDataFactory: DetailsEdenPageDataFactory,
    private val tracker: Tracker,
    private val pageViewReporter: PageViewReporter,
    private val navigationClickedReporter: NavigationClickedReporter
) : PageViewReportProvider {

    /**
     * Serves both as the AB screen name in every page-view report and as the page part of the
     * back-button nav id.
     */
    private val bentoPageName = "Search"
    /**
     * Resolved once at construction. If no SEARCH screen is configured, both page data objects
     * carry a null screenRef.
     */
    private val searchScreen =
        getScreen(appConfigurationHolder.get().screensConfiguration.screens, ScreenType.SEARCH)

    private val edenSearchQueryPageData =
        EdenPageData(viewPath = CONTENT_SEARCH_QUERY, screenRef = searchScreen?.id)
    private val edenSearchResultPageData =
        EdenPageData(viewPath = CONTENT_SEARCH_RESULTS, screenRef = searchScreen?.id)

    /**
     * This is the report the provider contract exposes, and it is built with the query page data,
     * so the default page view describes the query view.
     */
    override val pageViewReport: PageViewReport = createPageViewReport(edenSearchQueryPageData)

    /**
     * Builds a new report on each call instead of reusing pageViewReport, tagging it with the
     * results page data.
     */
    fun onFetchResultOpen() {
        pageViewReporter.firePageView(createPageViewReport(edenSearchResultPageData))
    }

    fun onQueryResultOpen() {
        pageViewReporter.firePageView(createPageViewReport(edenSearchQueryPageData))
    }

    fun onSearchQuery(phrase: String) {
        tracker.report(SearchSubmittedReport(phrase))
    }

    fun onSearchReturn(phrase: String, results: List<String>) {
        tracker.report(SearchResultsReport(phrase, results))
    }

    fun onClearClicked() {
        reportClicked("x-input")
    }

    fun onSearchBarClicked() {
        reportClicked("search-bar")
    }

    /**
     * The nav id is updated before the click report fires. The natively flag picks "back-native"
     * over "back" as the clicked element.
     */
    fun onBackPressed(natively: Boolean) {
        navIdParamUpdater.setNavId(ReportingValues.NavId.from(bentoPageName, "Back Button"))
        reportClicked(if (natively) "back-native" else "back")
    }

    /**
     * Items in the results list use the results page data, while prefetched items use the query
     * page data.
     */
    fun onSearchItemClicked(model: UniversalItem) = onItemClicked(model, edenSearchResultPageData)

    fun onPrefetchItemClicked(model: UniversalItem) = onItemClicked(model, edenSearchQueryPageData)

    /**
     * The element is identified as the item's mgid followed by "/tile", and the destination page
     * data comes from the details factory for that same item.
     */
    private fun onItemClicked(model: UniversalItem, pageData: EdenPageData) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = pageData,
            elementRef = UiElement.NavigationItem(itemClicked = "${model.mgid}/tile"),
            destinationPageView = detailsEdenPageDataFactory.create(model)
        )
    }

    /**
     * Every page view shares a new SearchScreenEnteredReport and SearchPageInfo and the same AB
     * screen name; only the Eden page data varies.
     */
    private fun createPageViewReport(edenPageData: EdenPageData) = PageViewReport(
        report = SearchScreenEnteredReport(),
        pageInfo = SearchPageInfo(),
        abScreenName = bentoPageName,
        edenReport = EdenPageViewReport(edenPageData)
    )

    /**
     * Unlike item clicks, no destination page is passed, and the query page data is used whichever
     * view is showing.
     */
    private fun reportClicked(itemClicked: String) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenSearchQueryPageData,
            elementRef = UiElement.NavigationItem(itemClicked = itemClicked)
        )
    }
}
