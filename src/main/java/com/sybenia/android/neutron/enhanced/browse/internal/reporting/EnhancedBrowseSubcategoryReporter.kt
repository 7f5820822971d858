/*
 * Reports the browse subcategory screen: a page view when it opens, a navigation click when an
 * item is chosen, and a navigation click on back. Every event builds the subcategory page from the
 * parent category and the subcategory with the screen ref included. Its view path is therefore
 * filtered by the subcategory id under the subcategory's parentMgid, and its metadata holds both
 * titles.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.reporting

import com.sybenia.android.neutron.enhanced.browse.internal.BrowseCategory
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.quadafen.playplex.domain.model.BrowseSubCategory
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.CarouselMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import javax.inject.Inject

class EnhancedBrowseSubcategoryReporter @Inject constructor(
    private val pageViewReporter: PageViewReporter,
    private val enhancedBrowsePageDataFactory: EnhancedBrowsePageDataFactory,
    private val detailsEdenPageDataFactory: DetailsEdenPageDataFactory,
    private val tracker: Tracker,
    private val navigationClickedReporter: NavigationClickedReporter
) {

    /**
     * The screen ref is kept through the default addScreenRef. This differs from the view-all
     * destination, which leaves it out.
     */
    fun onBrowseOpened(parentCategory: BrowseCategory, browseSubCategory: BrowseSubCategory) {
        pageViewReporter.firePageView(
            PageViewReport(
                edenReport = com.quadafen.playplex.reporting.reports.PageViewReport(
                    edenPageData = enhancedBrowsePageDataFactory.create(
                        parentCategory,
                        browseSubCategory
                    )
                )
            )
        )
    }

    fun onItemSelected(
        item: UniversalItem,
        category: BrowseCategory,
        subCategory: BrowseSubCategory,
        row: Int,
        column: Int,
        imageMgid: String?
    ) {
        // The source page keeps its screenRef and both titles in metadata. This differs from the
        // view-all destination built by EnhancedBrowseReporter.
        val subCategoryPage = enhancedBrowsePageDataFactory.create(category, subCategory)
        // Like the category reporter, grandParentMgid is the category's mgid and parentMgid is
        // null for items without a parent entity. The destination is the details page for the
        // item's mgid.
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = subCategoryPage,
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
            destinationPageView = detailsEdenPageDataFactory.create(item.mgid)
        )
    }

    fun onBackPressed(
        isFromGesture: Boolean,
        browseCategory: BrowseCategory,
        browseSubcategory: BrowseSubCategory
    ) {
        // This is the same page that was reported on opening, so the back event's source matches
        // the page view.
        val subCategoryPage =
            enhancedBrowsePageDataFactory.create(browseCategory, browseSubcategory)
        // A gesture back maps to "back-native" and a button back maps to "back", matching the
        // category screen. No destination is sent.
        val type = if (isFromGesture) "back-native" else "back"
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = subCategoryPage,
            elementRef = UiElement.NavigationItem(itemClicked = type)
        )
    }
}
