/*
 * Reports the enhanced browse category screen: a page view when it opens, and navigation clicks
 * for switching category, opening an item, following a view-all link and going back. Each event
 * first builds the current category page from EnhancedBrowsePageDataFactory with the browse mgid.
 * That page carries the filtered view path, the screen ref and the category title. Destinations
 * come from the same factory or from the details factory, and back presses send no destination.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.reporting

import com.sybenia.android.neutron.enhanced.browse.internal.BrowseCategory
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.quadafen.playplex.domain.model.BrowseSubCategory
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.eden.CarouselMetadata
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import javax.inject.Inject

class EnhancedBrowseReporter @Inject constructor(
    private val pageViewReporter: PageViewReporter,
    private val enhancedBrowsePageDataFactory: EnhancedBrowsePageDataFactory,
    private val detailsEdenPageDataFactory: DetailsEdenPageDataFactory,
    private val navigationClickedReporter: NavigationClickedReporter
) {

    /**
     * The page view uses the same category page that later click events use as their source.
     */
    fun onBrowseOpened(category: BrowseCategory, browseMgid: String) {
        pageViewReporter.firePageView(
            PageViewReport(
                edenReport = com.quadafen.playplex.reporting.reports.PageViewReport(
                    edenPageData = enhancedBrowsePageDataFactory.create(
                        category,
                        mgid = browseMgid
                    )
                )
            )
        )
    }

    /**
     * Both pages are built with the same browseMgid, so their view paths differ only in the
     * category filter.
     */
    fun onBrowseCategorySelected(
        previousCategory: BrowseCategory,
        nextCategory: BrowseCategory,
        browseMgid: String
    ) {
        val toCategoryPage = enhancedBrowsePageDataFactory.create(nextCategory, mgid = browseMgid)
        val fromCategoryPage =
            enhancedBrowsePageDataFactory.create(previousCategory, mgid = browseMgid)
        // The destination is rebuilt from viewPath and screenRef alone, so the next category's
        // metadata is not sent.
        navigationClickedReporter.fireNavigationClickedReport(
            elementRef = UiElement.NavigationItem(itemClicked = "category"),
            pageView = fromCategoryPage,
            destinationPageView = EdenPageData(
                viewPath = toCategoryPage.viewPath,
                screenRef = toCategoryPage.screenRef
            )
        )
    }

    /**
     * Row and column are passed through unchanged. The destination is the details page built from
     * the item's mgid alone.
     */
    fun onItemSelected(
        item: UniversalItem,
        category: BrowseCategory,
        row: Int,
        column: Int,
        imageMgid: String?,
        browseMgid: String
    ) {
        val categoryPage = enhancedBrowsePageDataFactory.create(category, mgid = browseMgid)
        // grandParentMgid carries the category mgid, not a title. parentMgid is null for items
        // without a parent entity.
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = categoryPage,
            elementRef = UiElement.NavigationCarousel(
                mgid = item.mgid,
                grandParentMgid = category.mgid,
                parentMgid = item.parentEntity?.mgid
            ),
            metadata = CarouselMetadata(
                row = row,
                col = column,
                imageMGID = imageMgid
            ),
            destinationPageView = detailsEdenPageDataFactory.create(
                mgid = item.mgid
            )
        )
    }

    /**
     * The destination is built with addScreenRef false, so it has a null screenRef. Its view path
     * uses subCategory.parentMgid instead of browseMgid, so the two paths can name different
     * mgids.
     */
    fun onCarouselLinkClick(
        category: BrowseCategory,
        subCategory: BrowseSubCategory,
        browseMgid: String
    ) {
        val categoryPage = enhancedBrowsePageDataFactory.create(category, mgid = browseMgid)
        val subCategoryPage = enhancedBrowsePageDataFactory.create(category, subCategory, false)
        // An empty subcategory title is sent as a null carouselTitle rather than an empty string.
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = categoryPage,
            elementRef = UiElement.NavigationItem(itemClicked = "view-all"),
            metadata = CarouselMetadata(
                carouselTitle = subCategory.title.ifEmpty { null }
            ),
            destinationPageView = subCategoryPage
        )
    }

    fun onBackPressed(isFromGesture: Boolean, category: BrowseCategory, browseMgid: String) {
        val categoryPage = enhancedBrowsePageDataFactory.create(category, mgid = browseMgid)
        // A gesture back is reported as "back-native" and any other back as "back". No destination
        // page is attached.
        val type = if (isFromGesture) "back-native" else "back"
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = categoryPage,
            elementRef = UiElement.NavigationItem(itemClicked = type)
        )
    }
}
