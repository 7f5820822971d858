/*
 * Reports the back press, watchlist toggle and content-rating click on a details screen. Each
 * action fires a navigation-click event, and the back press and watchlist toggle also send a
 * Tracker report. The back and content-rating events build their page view directly from a target
 * entity, while the watchlist event reuses the provider's latest page report. currentPage changes
 * only through onPageSelected and is read only by the watchlist report.
 */
package com.sybenia.android.neutron.details.common.reporting

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.details.DetailsCollectionType
import com.ralleria.android.neutron.modulesapi.details.DetailsPageMapper
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportProvider
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.getContainerDetailTargetEntityEden
import com.quadafen.playplex.domain.watchlist.model.WatchlistPresence
import com.quadafen.playplex.reporting.DetailsWatchlistReport
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.WatchlistAction
import com.quadafen.playplex.reporting.eden.ContainerMetadata
import com.quadafen.playplex.reporting.eden.ContentRatingMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.reports.DetailsOnBackPressedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

class DetailsReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val pageMapper: DetailsPageMapper,
    private val edenPageReportTrackingManager: EdenPageReportProvider,
    private val navigationClickedReporter: NavigationClickedReporter
) {
    /**
     * Watchlist clicks made before any onPageSelected call are attributed to the episodes page.
     */
    private var currentPage = Page.EPISODES

    fun onBackPressed(universalItem: UniversalItem) {
        tracker.report(DetailsOnBackPressedReport())

        // The nav id is set before the navigation event fires.
        navIdParamUpdater.setNavId("Series Details:Back Button")

        // The page view is built from the item's container target entity, with "content" and
        // "detail" as its fixed fields.
        navigationClickedReporter.fireNavigationClickedReport(
            PageViewReport("content", getContainerDetailTargetEntityEden(universalItem), "detail"),
            UiElement.NavigationItem(itemClicked = "back")
        )
    }

    fun onWatchlistClicked(item: UniversalItem, presence: WatchlistPresence) {
        // The action is the one the click performs: an item already added yields REMOVE, and one
        // not added yields ADD. ADD is then sent as "add-to-watchlist" and REMOVE as
        // "in-watchlist".
        val action = when (presence) {
            is WatchlistPresence.Added -> WatchlistAction.REMOVE
            is WatchlistPresence.NotAdded -> WatchlistAction.ADD
        }
        val clickedContent = item.title ?: ""
        val report = DetailsWatchlistReport(action, clickedContent, currentPage)
        tracker.report(report)

        navigationClickedReporter.fireNavigationClickedReport(
            edenPageReportTrackingManager.latestPageReport,
            UiElement.NavigationItem(itemClicked = if (action == WatchlistAction.ADD) "add-to-watchlist" else "in-watchlist"),
            ContainerMetadata(contentRef = item.mgid)
        )
    }

    /**
     * A null rating still fires the event, carrying a null rating in its metadata.
     */
    fun onContentRatingClicked(rating: String?, targetEntity: String) {
        navigationClickedReporter.fireNavigationClickedReport(
            PageViewReport("content", targetEntity, "detail"),
            UiElement.NavigationItem(itemClicked = "content-rating"),
            ContentRatingMetadata(rating)
        )
    }

    fun onPageSelected(collection: DetailsCollectionType) {
        currentPage = pageMapper.map(collection)
    }
}
