/*
 * Sends analytics for the games hub: a page view report, and for each game tap both an item-select
 * report through the tracker and an Eden navigation-click report. The page name and the Eden page
 * data are computed once and shared by all of these reports. The page view report is built when
 * the reporter is constructed, so both lazy values are evaluated at that moment.
 */
package com.ralleria.android.neutron.games.hub.internal.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.ralleria.android.neutron.games.hub.internal.getTileImage
import com.ralleria.android.neutron.games.hub.internal.items.GridPosition
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reportbuilders.PageNameBuilder
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.GridHubClickMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.ContentGridHubPageInfo
import com.quadafen.playplex.reporting.pageinfo.TypePageInfo
import com.quadafen.playplex.reporting.reports.ContentGridHubItemSelectReport
import com.quadafen.playplex.reporting.reports.page.ContentGridHubEnteredReport
import java.util.Locale
import javax.inject.Inject
import com.quadafen.playplex.reporting.reports.PageViewReport as ReReportPageViewReport

class GamesHubReporter @Inject constructor(
    private val pageNameBuilder: PageNameBuilder,
    private val gamesHubPageDataFactory: GamesHubPageDataFactory,
    private val playerPageDataFactory: PlayerEdenPageDataFactory,
    private val tracker: Tracker,
    private val navigationClickedReporter: NavigationClickedReporter
) : PageViewReportProvider {

    /**
     * Built once from the fixed hub title and reused for the page-entered report and every
     * item-select report.
     */
    private val pageName: String by lazy { pageNameBuilder.buildHubPageName(TYPE_TITLE) }
    /**
     * Reads the app configuration only on first access and keeps that result for later clicks.
     */
    private val edenPageData by lazy { gamesHubPageDataFactory.create() }

    /**
     * Initialized during construction, so it forces both lazy values above and reads the
     * configuration when the reporter is created.
     */
    override val pageViewReport: PageViewReport = PageViewReport(
        ContentGridHubEnteredReport(pageName, PAGE_REFERRER),
        ContentGridHubPageInfo(TypePageInfo.GAMES_HUB.name),
        edenReport = ReReportPageViewReport(edenPageData)
    )

    fun reportGameClick(position: GridPosition, game: UniversalItem, module: Module) {
        // A null title becomes an empty destination and item name. The entity type is lowercased
        // with the device default locale. The position is encoded as row_<row>-item_<column>, so
        // row 2, column 3 gives row_2-item_3.
        tracker.report(
            ContentGridHubItemSelectReport(
                pageName = pageName,
                destination = game.title.orEmpty(),
                position = "row_${position.row}-item_${position.column}",
                itemName = game.title.orEmpty(),
                itemType = game.entityTypeRawName?.lowercase(Locale.getDefault()).orEmpty(),
                carouselName = module.title
            )
        )

        // The clicked element is described as a chain: the game, then its module, then the game's
        // parent promo. The grandparent is null when there is no parent promo. The destination
        // page data comes from the player factory for this game.
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageData,
            elementRef = UiElement.NavigationCarousel(
                mgid = game.mgid,
                parentMgid = module.mgid,
                grandParentMgid = game.parentPromo?.mgid
            ),
            metadata = GridHubClickMetadata(
                row = position.row,
                column = position.column,
                moduleName = module.title,
                imageId = game.images.getTileImage()?.mgid
            ),
            destinationPageView = playerPageDataFactory.create(game)
        )
    }

    /**
     * Holds the hub title that the page name is built from, and the referrer sent with the
     * page-entered report.
     */
    private companion object {
        const val TYPE_TITLE = "All Games"
        const val PAGE_REFERRER = "collection landing screen"
    }

}
