/*
 * Sends analytics for the hub: a page report when the hub opens, and navigation-clicked reports
 * for item clicks and see-more clicks. onIpHubOpened stores the hub mgid that later item clicks
 * use for their page, so it should be called first. Until then, item clicks fall back to the
 * item's parent promo mgid. An item click report describes the source carousel, the row and column
 * with the image shown, and the details page the item leads to.
 */
package com.sybenia.android.neutron.iphub.reporting

import com.sybenia.android.neutron.iphub.rows.ClickedCarouselItem
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getMgid
import com.quadafen.playplex.main.model.getParentPromo
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.CarouselMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import javax.inject.Inject

class IpHubReporter @Inject constructor(
    private val iphubPageDataFactory: IpHubPageDataFactory,
    private val detailsEdenPageDataFactory: DetailsEdenPageDataFactory,
    private val tracker: Tracker,
    private val navigationClickedReporter: NavigationClickedReporter
) {
    /**
     * Set only by onIpHubOpened and kept for the life of this instance; a later open replaces it.
     */
    private var openedHubMgid: String? = null

    fun onIpHubOpened(mgid: String, modules: List<Module>) {
        openedHubMgid = mgid
        tracker.report(iphubPageDataFactory.create(mgid, modules))
    }

    fun onItemClicked(row: Int, module: Module, clickedCarouselItem: ClickedCarouselItem) {
        val item = clickedCarouselItem.item
        // The page id uses the opened hub's mgid, falling back to the item's parent promo mgid
        // when no hub has been opened yet.
        val pageData = iphubPageDataFactory.create(openedHubMgid ?: item.getParentPromo()?.mgid)
        val carousel = iphubReportingCarousel(module, item)
        val detailsPageData =
            detailsEdenPageDataFactory.create(item.toUniversalItem())
        // Row is the module row passed in by the caller, and column is the item's position within
        // its carousel.
        val metadata = iphubMetadata(row, clickedCarouselItem)
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = pageData,
            elementRef = carousel,
            metadata = metadata,
            destinationPageView = detailsPageData
        )
    }

    /**
     * Takes the mgid as an argument instead of using openedHubMgid, and passes only the page and
     * the see-more element.
     */
    fun onSeeMoreClicked(mgid: String) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = iphubPageDataFactory.create(mgid),
            elementRef = UiElement.NavigationItem(itemClicked = "see-more")
        )
    }

    /**
     * Nests the ids from the item upward: the item is the element, its parent promo is the parent,
     * and the module is the grandparent.
     */
    private fun iphubReportingCarousel(
        module: Module,
        item: CoreModel
    ): UiElement.NavigationCarousel =
        UiElement.NavigationCarousel(
            mgid = item.getMgid(),
            grandParentMgid = module.mgid,
            parentMgid = item.getParentPromo()?.mgid,
        )

    private fun iphubMetadata(
        row: Int,
        clickedCarouselItem: ClickedCarouselItem
    ): CarouselMetadata =
        CarouselMetadata(
            row = row, col = clickedCarouselItem.position,
            imageMGID = clickedCarouselItem.displayedImageMgid
        )
}
