/*
 * Adds browse-specific reporting on top of GridHubReporter. It fixes the page name and the browse
 * page data, and reports clicks on the category tiles that open a content grid hub. Each click
 * updates the nav id, sends a tracker report and sends a navigation-clicked report. The two name
 * mappings at the end turn a screen type into display labels.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.browse.reporting

import com.sybenia.android.neutron.content.grid.hub.internal.common.reporting.GridHubReporter
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.contetgridhub.BrowseEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.contetgridhub.ContentGridHubEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.ScreenRefMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.CategoryGridHubItemSelectReport

import javax.inject.Inject

/**
 * browseEdenPageDataFactory.create() runs once, here, so the screenRef used by every later report
 * is the one configured when this reporter was built.
 */
class BrowseReporter @Inject constructor(
    pageViewReporter: PageViewReporter,
    detailsEdenPageDataFactory: DetailsEdenPageDataFactory,
    browseEdenPageDataFactory: BrowseEdenPageDataFactory,
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val gridHubEdenPageDataFactory: ContentGridHubEdenPageDataFactory,
    private val navigationClickedReporter: NavigationClickedReporter
) : GridHubReporter(
    pageViewReporter,
    detailsEdenPageDataFactory,
    tracker,
    navIdParamUpdater,
    "collection landing screen_Browse",
    browseEdenPageDataFactory.create(),
    navigationClickedReporter
) {

    /**
     * The three reports go out in a fixed order: nav id first, then the tracker, then the
     * navigation-clicked event. An unsupported screen type throws while the first argument is
     * built, before any report is sent.
     */
    fun onCategoryItemClick(screenType: ScreenType) {
        navIdParamUpdater.setNavId(ReportingValues.NavId.from(bentoPageName, getBentoItemName(screenType)))
        tracker.report(CategoryGridHubItemSelectReport(bentoPageName, getBentoItemName(screenType)))
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageData,
            UiElement.NavigationItem(itemClicked = getEdenItemName(screenType)),
            ScreenRefMetadata(edenPageData.screenRef),
            gridHubEdenPageDataFactory.create(screenType)
        )
    }

    /**
     * Gives capitalised labels for the nav id and tracker report. Only SERIES, SPECIALS and MOVIES
     * are accepted, and the list must match getEdenItemName.
     */
    private fun getBentoItemName(screenType: ScreenType): String = when (screenType) {
        ScreenType.SERIES -> "Series"
        ScreenType.SPECIALS -> "Specials"
        ScreenType.MOVIES -> "Movies"
        else -> throw IllegalArgumentException("Content grid hub does not support $screenType type")
    }

    /**
     * Gives lowercase labels for the navigation-clicked event, covering the same three screen
     * types as getBentoItemName.
     */
    private fun getEdenItemName(screenType: ScreenType): String = when (screenType) {
        ScreenType.SERIES -> "series"
        ScreenType.SPECIALS -> "specials"
        ScreenType.MOVIES -> "movies"
        else -> throw IllegalArgumentException("Content grid hub does not support $screenType type")
    }
}
