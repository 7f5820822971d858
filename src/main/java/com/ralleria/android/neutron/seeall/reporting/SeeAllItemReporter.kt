/*
 * Builds navigation-click analytics for the see-all screen. Each report starts from one shared
 * base page view for "content"/"see-all", copied with template details taken from the module
 * title. Item selections also carry the module reference, the clicked item and its parent, and a
 * grid row and column. Back presses carry only a back-button element.
 */
package com.ralleria.android.neutron.seeall.reporting

import android.content.res.Resources
import com.ralleria.android.neutron.R
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.CarouselMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

class SeeAllItemReporter @Inject constructor(
    val tracker: Tracker,
    val resources: Resources,
    private val navigationClickedReporter: NavigationClickedReporter,
) {
    /**
     * The column count is read once, at construction. Row is index / columns and col is index %
     * columns: with 3 columns, item index 7 gives row 2, col 1.
     */
    private val nrOfColumns: Int = resources.getInteger(R.integer.grid_column_count)
    val edenPageViewReport: PageViewReport = PageViewReport("content", "see-all")

    fun onItemSelected(
        module: Module,
        model: UniversalItem,
        positionInfo: PositionInfo
    ) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageViewReport.copy(
                screenRef = module.mgid,
                templateDetails = getTemplateDetails(module)
            ),
            elementRef = UiElement.NavigationCarousel(
                mgid = model.mgid,
                parentMgid = model.parentPromo?.mgid ?: ""
            ),
            metadata = CarouselMetadata(
                row = positionInfo.itemIndex / nrOfColumns,
                col = positionInfo.itemIndex % nrOfColumns,
                recommendationServiceEndpointUrl = getRecommendationServiceEndpointUrl(module.dataSource)
            )
        )
    }

    fun onBackPressed(module: Module) {
        // This copy sets no screenRef, so it keeps whatever the base report holds.
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageViewReport.copy(
                templateDetails = getTemplateDetails(module)
            ),
            elementRef = UiElement.NavigationItem(itemClicked = "back")
        )
    }

    /**
     * All whitespace is removed, not encoded: the title "My Shows" becomes "title=MyShows".
     */
    private fun getTemplateDetails(module: Module) =
        "title=${module.title}".filter { !it.isWhitespace() }

    /**
     * The data source is passed on only when it contains "/recommendation"; otherwise the metadata
     * gets null.
     */
    private fun getRecommendationServiceEndpointUrl(endpointUrl: String): String? =
        if (endpointUrl.contains("/recommendation")) endpointUrl else null
}
