/*
 * Provides the shared reporting for content grid hub screens. The page-view report and page data
 * are fixed at construction and reused for every event. Back presses and tile clicks each set a
 * nav id and send a navigation-clicked event. A tile click also sends a tracker report with the
 * tile's grid position. Dismissing a dialog sends the page-view report again.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.common.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.Image
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.CarouselMetadata
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.ContentGridHubPageInfo
import com.quadafen.playplex.reporting.reports.ContentGridHubItemSelectReport
import com.quadafen.playplex.reporting.reports.page.ContentGridHubEnteredReport

import java.util.Locale

open class GridHubReporter(
    private val pageViewReporter: PageViewReporter,
    private val detailsEdenPageDataFactory: DetailsEdenPageDataFactory,
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    protected val bentoPageName: String,
    val edenPageData: EdenPageData,
    private val navigationClickedReporter: NavigationClickedReporter
) : PageViewReportProvider {

    /**
     * Built once from the constructor values, so every page view sent by this reporter carries the
     * same page name and page data.
     */
    override val pageViewReport: PageViewReport = PageViewReport(
        report = ContentGridHubEnteredReport(bentoPageName, "collection landing screen"),
        pageInfo = ContentGridHubPageInfo(
            pageName = bentoPageName
        ),
        edenReport = com.quadafen.playplex.reporting.reports.PageViewReport(edenPageData)
    )

    /**
     * Back presses are labelled "back-native" or "back" depending on isNative. The nav id is
     * always "Back Button", whichever label is used.
     */
    fun onBackPressed(isNative: Boolean = false) {
        navIdParamUpdater.setNavId(ReportingValues.NavId.from(bentoPageName, "Back Button"))
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageData,
            UiElement.NavigationItem(
                itemClicked = if (isNative) "back-native" else "back"
            )
        )
    }

    /**
     * With columnCount 3 and index 7, row is 7 / 3 = 2 and column is 7 % 3 = 1, giving the label
     * "row_2-item_1". A columnCount of zero throws ArithmeticException before anything is
     * reported.
     */
    fun onItemClick(module: Module, item: UniversalItem, displayImage: Image?, columnCount: Int, index: Int) {
        // Grid position of the clicked tile, derived from its flat index
        val row = index / columnCount
        val column = index % columnCount
        // A null title becomes an empty string here and in the tracker report, so the reports
        // still go out for untitled items.
        navIdParamUpdater.setNavId(ReportingValues.NavId.from(bentoPageName, item.title ?: ""))
        // The item title fills two fields of the tracker report. The entity type is lowercased
        // with the device's default locale, or left empty when absent.
        tracker.report(
            ContentGridHubItemSelectReport(
                bentoPageName,
                item.title ?: "",
                "row_$row-item_$column",
                item.title ?: "",
                item.entityTypeRawName?.lowercase(Locale.getDefault()) ?: ""
            )
        )
        // row and col carry the same zero-based values as the "row_$row-item_$column"
        // label above.
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageData,
            UiElement.NavigationCarousel(
                mgid = item.mgid,
                grandParentMgid = module.mgid,
                parentMgid = item.parentPromo?.mgid
            ),
            CarouselMetadata(
                carouselTitle = module.title,
                row = row,
                col = column,
                carouselAspectRatio = displayImage?.aspectRatio?.reportingValue,
                imageMGID = displayImage?.mgid
            ),
            detailsEdenPageDataFactory.create(item)
        )
    }

    /**
     * Sends the stored page-view report again, so returning from a dialog counts as a new view of
     * this page.
     */
    fun onDialogDismissed() {
        pageViewReporter.firePageView(pageViewReport)
    }
}
