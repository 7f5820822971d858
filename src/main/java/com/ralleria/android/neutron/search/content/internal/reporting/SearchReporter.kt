/*
 * Turns search-screen user actions into analytics events over two channels. Navigation-click
 * reports go through navigationClickedReporter, all tagged with one search query page data that is
 * built at construction. Compliant search reports are built by compliantSearchReportBuilder and
 * sent to tracker only while the kids compliant search flag is on. Abandoning funnels through
 * reportSearchAbandon, which may fire a click report, an asynchronous compliant report, both, or
 * neither.
 */
package com.ralleria.android.neutron.search.content.internal.reporting

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.navigation.BentoDestinationNameProvider
import com.ralleria.android.neutron.modulesapi.search.SearchConfig
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.screen.ScreenPreamble
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.configuration.model.screen.getScreen
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import javax.inject.Inject

class SearchReporter @Inject constructor(
    appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val searchConfig: SearchConfig,
    private val compliantSearchReportBuilder: CompliantSearchReportBuilder,
    private val bentoDestinationNameProvider: BentoDestinationNameProvider,
    private val detailsEdenPageDataFactory: DetailsEdenPageDataFactory,
    private val navigationClickedReporter: NavigationClickedReporter
) {

    /**
     * Resolved once from the configuration at construction, so later configuration changes are not
     * seen here; null when no SEARCH screen exists, which leaves screenRef null.
     */
    private val searchScreen: ScreenPreamble? = appConfigurationHolder.get().screensConfiguration.screens.getScreen(ScreenType.SEARCH)
    /**
     * Shared by every click report this class fires, so every click here is attributed to the same
     * page.
     */
    private val edenSearchQueryPageData = EdenPageData(
        "content/search/query",
        screenRef = searchScreen?.id
    )

    /**
     * Forwards an already built report unchanged, without the compliance flag check used by
     * reportCompliantSearchReport.
     */
    fun onReportSearchState(searchReport: Report) {
        tracker.report(searchReport)
    }

    fun onBackPressed() {
        // The nav id is set before the back click report is fired.
        navIdParamUpdater.setNavId(NAV_ID_SEARCH_BACK)
        reportClicked(ITEM_CLICKED_BACK)
    }

    fun onSearchClicked() {
        reportClicked(ITEM_CLICKED_SEARCH_BAR)
    }

    /**
     * The clicked element is the item's mgid followed by "/tile", and the destination page data is
     * built from the same item.
     */
    fun onItemClicked(universalItem: UniversalItem) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenSearchQueryPageData,
            elementRef = UiElement.NavigationItem(
                itemClicked = "${universalItem.mgid}/tile"
            ),
            destinationPageView = detailsEdenPageDataFactory.create(universalItem),
        )
    }

    /**
     * The zero-based or one-based meaning of selectedTermRow is left to formatPositionInfo; the
     * feed type falls back to the predictive default.
     */
    fun onPredictionTermSelected(selectedTermRow: Int) {
        reportCompliantSearchReport(
            searchOutcome = "SearchResultsPopulate",
            itemPosition = ReportingValues.formatPositionInfo(selectedTermRow)
        )
    }

    /**
     * Clearing the query always fires the "x-input" click, even outside a search session.
     */
    fun onQueryCleared(isUserInSearchSession: Boolean) {
        reportSearchAbandon(
            isUserInSearchSession = isUserInSearchSession,
            isUserClearedQuery = true
        )
    }

    fun onLeaveSearchPage(isUserInSearchSession: Boolean) {
        reportSearchAbandon(isUserInSearchSession = isUserInSearchSession)
    }

    /**
     * A null position is passed to formatPositionInfo because no prediction row exists.
     */
    fun onNoPredictionsFound() {
        reportCompliantSearchReport(
            searchOutcome = "SearchFail",
            itemPosition = ReportingValues.formatPositionInfo(null)
        )
    }

    private fun reportSearchAbandon(
        isUserInSearchSession: Boolean,
        isUserClearedQuery: Boolean = false
    ) {
        if (isUserClearedQuery) {
            navigationClickedReporter.fireNavigationClickedReport(
                pageView = edenSearchQueryPageData,
                elementRef = UiElement.NavigationItem(
                    itemClicked = "x-input"
                )
            )
        }

        // Only inside a session is SearchAbandon reported; take(1) uses just the first destination
        // name the observable emits, so the report is sent whenever that emission arrives,
        // possibly after this method returns.
        if (isUserInSearchSession) {
            bentoDestinationNameProvider.screenBentoDestinationObservable
                .take(1)
                .subscribe { searchPageDestination ->
                    reportCompliantSearchReport(
                        searchOutcome = "SearchAbandon",
                        itemPosition = NO_ITEM,
                        destination = if (isUserClearedQuery) null else searchPageDestination
                    )
                }
        }
    }

    private fun reportCompliantSearchReport(
        searchOutcome: String,
        itemPosition: String,
        destination: String? = null,
        searchFeedType: String = SearchSharedState.FeedType.PREDICTIVE.reportingName
    ) {
        // With the flag off nothing is reported, so prediction, failure and abandon outcomes are
        // all dropped.
        if (searchConfig.isKidsCompliantSearchEnabled) {
            tracker.report(
                compliantSearchReportBuilder.create(
                    searchOutcome = searchOutcome,
                    itemPosition = itemPosition,
                    destination = destination,
                    searchFeedType = searchFeedType
                )
            )
        }
    }

    private fun reportClicked(itemClicked: String) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenSearchQueryPageData,
            elementRef = UiElement.NavigationItem(
                itemClicked = itemClicked
            )
        )
    }

    companion object {
        private const val ITEM_CLICKED_BACK = "back-native"
        private const val ITEM_CLICKED_SEARCH_BAR = "search-bar"
        private const val NAV_ID_SEARCH_BACK = "Search:Back Button"
        private const val NO_ITEM = "no-item"
    }
}
