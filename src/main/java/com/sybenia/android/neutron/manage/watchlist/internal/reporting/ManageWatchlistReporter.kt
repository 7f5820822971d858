/*
 * Sends analytics for the manage-watchlist screen through three reporters. The Tracker gets the
 * older reports (WatchlistReport, ManageWatchlistItemSelectReport). NavigationClickedReporter gets
 * Eden click events, and PageViewReporter gets the screen's page view. One EdenPageData is built
 * at construction from the configured watchlist screen. It is reused as the page in every click
 * event and in pageViewReport, which the page-view view model reads through
 * PageViewReportProvider. Each handler maps one UI event to its reports and keeps no state between
 * calls.
 */
package com.sybenia.android.neutron.manage.watchlist.internal.reporting

import com.sybenia.android.neutron.manage.watchlist.internal.RemoveItemsQuantityType
import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.quadafen.playplex.domain.configuration.model.AppConfiguration
import com.quadafen.playplex.domain.configuration.model.screen.getScreen
import com.quadafen.playplex.domain.configuration.model.screen.ScreenType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.WatchlistAction
import com.quadafen.playplex.reporting.WatchlistReport
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.eden.WatchlistMetadata
import com.quadafen.playplex.reporting.pageinfo.ManageWatchlistPageInfo
import com.quadafen.playplex.reporting.reports.ManageWatchlistItemSelectReport
import com.quadafen.playplex.reporting.reports.page.WatchlistEnteredReport
import java.util.Locale
import javax.inject.Inject

class ManageWatchlistReporter @Inject constructor(
    private val pageViewReporter: PageViewReporter,
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val detailsEdenPageDataFactory: DetailsEdenPageDataFactory,
    appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val navigationClickedReporter: NavigationClickedReporter,
) : PageViewReportProvider {

    /**
     * Assigned in the init block below, which must stay above pageViewReport because Kotlin runs
     * property initializers and init blocks in declaration order.
     */
    val edenPageData: EdenPageData

    init {
        // The configuration is read once here, so later changes to the holder's value do not reach
        // edenPageData.
        val screens = appConfigurationHolder.get().screensConfiguration.screens
        // When no watchlist screen is configured, getScreen gives null and screenRef is left null
        // instead of failing.
        val screenPreamble = screens.getScreen(ScreenType.WATCHLIST)
        edenPageData = EdenPageData(
            viewPath = "manage-watchlist",
            screenRef = screenPreamble?.id,
        )
    }

    /**
     * The Eden part is written fully qualified because the imported PageViewReport is a different
     * class. It wraps edenPageData, so page views and click events carry the same viewPath and
     * screenRef.
     */
    override val pageViewReport = PageViewReport(
        report = WatchlistEnteredReport(),
        pageInfo = ManageWatchlistPageInfo(),
        edenReport = com.quadafen.playplex.reporting.reports.PageViewReport(edenPageData),
    )

    /**
     * One press sends both a Tracker report and an Eden click event. mgidsToReport may be null and
     * is passed unchanged as the metadata items.
     */
    fun onRemoveButtonPressed(
        action: WatchlistAction,
        removeItemsQuantityType: RemoveItemsQuantityType,
        mgidsToReport: List<String>?,
    ) {
        // The title comes from getTitle: a single item's own title, "Multiple" for several items,
        // or empty for none.
        tracker.report(
            WatchlistReport(
                action = action,
                title = getTitle(removeItemsQuantityType),
                actPageName = "Manage Watchlist Screen",
            ),
        )

        // Unlike the Tracker report, this event carries the item mgids rather than a title.
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageData,
            elementRef = UiElement.NavigationItem(
                itemClicked = "delete",
            ),
            metadata = WatchlistMetadata(
                mode = "edit",
                action = "delete",
                items = mgidsToReport,
            ),
        )
    }

    /**
     * The back, edit and stop-editing clicks send no metadata, only the name of the clicked
     * element.
     */
    fun onBackPressed() {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageData,
            elementRef = UiElement.NavigationItem(
                itemClicked = "back",
            ),
        )
    }

    fun onEnterEditMode() {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageData,
            elementRef = UiElement.NavigationItem(
                itemClicked = "edit",
            ),
        )
    }

    fun onExitEditMode() {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageData,
            elementRef = UiElement.NavigationItem(
                itemClicked = "stop-editing",
            ),
        )
    }

    /**
     * row and column only build the position string; for example, row 2 and column 3 give
     * "row_2-item_3".
     */
    fun onOpenDetailsPressed(row: Int, column: Int, item: UniversalItem) {
        // Sets the nav id before any report fires; for example, the title Foo gives "Manage
        // Watchlist Screen:play_Foo".
        navIdParamUpdater.setNavId("Manage Watchlist Screen:play_${item.title}")

        // itemName and destination are both the title. A missing title or entity type becomes an
        // empty string, and the type is lowercased with the device's default locale.
        tracker.report(
            ManageWatchlistItemSelectReport(
                itemName = item.title ?: "",
                position = "row_$row-item_$column",
                destination = item.title ?: "",
                itemType = item.entityTypeRawName?.lowercase(Locale.getDefault()) ?: "",
            ),
        )

        // The destination page view is built from the details page data for the same mgid, which
        // links this click to the details screen.
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageData,
            elementRef = UiElement.NavigationItem(
                itemClicked = item.mgid,
            ),
            destinationPageView = com.quadafen.playplex.reporting.reports.PageViewReport(
                detailsEdenPageDataFactory.create(item.mgid),
            ),
        )
    }

    /**
     * onSelectItem and onDeselectItem send the same element and mode and differ only in the action
     * value.
     */
    fun onSelectItem(item: UniversalItem) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageData,
            elementRef = UiElement.NavigationItem(
                itemClicked = item.mgid,
            ),
            metadata = WatchlistMetadata(
                mode = "edit",
                action = "select",
            ),
        )
    }

    fun onDeselectItem(item: UniversalItem) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageData,
            elementRef = UiElement.NavigationItem(
                itemClicked = item.mgid,
            ),
            metadata = WatchlistMetadata(
                mode = "edit",
                action = "deselect",
            ),
        )
    }

    /**
     * Fires the same pageViewReport that the page-view view model uses, unchanged.
     */
    fun onDialogDismissed() {
        pageViewReporter.firePageView(pageViewReport)
    }

    /**
     * As an expression body, the when must cover every subtype without an else, so a new
     * RemoveItemsQuantityType subtype stops this from compiling until a case is added.
     */
    private fun getTitle(removeItemsQuantityType: RemoveItemsQuantityType) = when (removeItemsQuantityType) {
        is RemoveItemsQuantityType.SingleItem -> removeItemsQuantityType.title
        is RemoveItemsQuantityType.MultipleItems -> "Multiple"
        is RemoveItemsQuantityType.NoItems -> ""
    }
}
