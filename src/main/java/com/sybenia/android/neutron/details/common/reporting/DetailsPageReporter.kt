/*
 * Turns user actions on a details screen into two kinds of analytics: reports sent through
 * Tracker, and page-view and navigation-click events sent through PageViewReporter and
 * NavigationClickedReporter. The caller sets title, mgid and hasPages before events arrive.
 * onPageSelected updates currentPage, and every later click report uses it as the page the user is
 * on. As a lifecycle observer, it sends a page view on start only when there are no pages;
 * otherwise the page view comes from onPageSelected. Navigation events build their source page
 * view through createPageViewReport from mgid and currentPage.
 */
package com.sybenia.android.neutron.details.common.reporting

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.details.DetailsCollectionType
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.details.DetailsPageMapper
import com.ralleria.android.neutron.modulesapi.details.DetailsPageNameFactory
import com.ralleria.android.neutron.modulesapi.details.DetailsPageTypeFactory
import com.ralleria.android.neutron.modulesapi.details.toContentCategory
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.universalitem.EntityType
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.CarouselMetadata
import com.quadafen.playplex.reporting.eden.ContainerMetadata
import com.quadafen.playplex.reporting.eden.ContentRatingMetadata
import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.reports.CollectionItemClickReport
import com.quadafen.playplex.reporting.reports.SearchReport
import com.quadafen.playplex.reporting.reports.SeriesDetailsContentClickedReport
import com.quadafen.playplex.reporting.reports.SimpleDetailsTabClickedReport
import com.quadafen.playplex.reporting.reports.SimpleSeasonSelectedReport
import com.quadafen.playplex.reporting.reports.page.SimpleDetailsPageSelectedReport
import javax.inject.Inject

class DetailsPageReporter @Inject constructor(
    private val tracker: Tracker,
    private val pageViewReporter: PageViewReporter,
    private val detailsEdenPageDataFactory: DetailsEdenPageDataFactory,
    private val pageNameFactory: DetailsPageNameFactory,
    private val pageTypeFactory: DetailsPageTypeFactory,
    private val pageBuilder: DetailsPageMapper,
    private val playerEdenPageDataFactory: PlayerEdenPageDataFactory,
    private val navigationClickedReporter: NavigationClickedReporter
) : DefaultLifecycleObserver {

    /**
     * Clicks reported before any onPageSelected call are attributed to the episodes page.
     */
    private var currentPage = Page.EPISODES

    /**
     * These are set by the owner of the screen. title goes into the Tracker reports, and mgid is
     * the content reference of every page view built here.
     */
    var title = ""
    var mgid = ""
    /**
     * When false, onStart sends a page view with no page category, because no onPageSelected call
     * will send one.
     */
    var hasPages = true

    /**
     * Written by both season callbacks and read by onSeasonSelected when it builds the container
     * metadata.
     */
    var currentSeasonMgid: String? = null

    /**
     * This runs each time the owner reaches the started state, so coming back to the screen sends
     * the initial page view again when hasPages is false.
     */
    override fun onStart(owner: LifecycleOwner) {
        sendInitialPageViewReport()
    }

    private fun sendInitialPageViewReport() {
        if (hasPages.not()) {
            sendNavigationOpenReport(null)
        }
    }

    /**
     * currentPage is updated first so that the page view sent at the end describes the newly
     * selected page, not the previous one.
     */
    fun onPageSelected(parent: UniversalItem, collection: DetailsCollectionType, searchReport: SearchReport?) {
        currentPage = pageBuilder.map(collection)
        val name = pageNameFactory.createForCollection(parent, collection)
        val type = pageTypeFactory.create(collection)
        // Landing collections are labelled "collection landing screen"; every other collection
        // type is labelled "container detail screen".
        val channelTypeString = getChannelTypeString(collection)

        tracker.report(
            SimpleDetailsPageSelectedReport(
                pageName = name,
                pageType = type,
                title = title,
                channelName = channelTypeString,
                searchReport = searchReport
            )
        )
        sendPageViewReport()
    }

    private fun sendPageViewReport() {
        sendNavigationOpenReport(currentPage)
    }

    /**
     * A null page gives a null content category in the page data.
     */
    private fun sendNavigationOpenReport(page: Page?) {
        pageViewReporter.firePageView(
            PageViewReport(
                edenReport = createPageViewReport(mgid, page)
            )
        )
    }

    /**
     * currentPage is not changed here, so the Tracker report carries both the clicked tab and the
     * section still shown. The navigation event fires only for the tabs that toClickedUiElement
     * names.
     */
    fun onTabClicked(collection: DetailsCollectionType) {
        val clickedPage = pageBuilder.map(collection)

        tracker.report(
            SimpleDetailsTabClickedReport(
                clickedTab = clickedPage,
                currentSection = currentPage,
                title = title
            )
        )
        reportNavigationClickedEvent(clickedPage)
    }

    /**
     * Only records the season's mgid; no report is sent.
     */
    fun onSeasonContainerPageView(season: Season) {
        currentSeasonMgid = season.mgid
    }

    fun onSeasonSelected(season: Season) {
        currentSeasonMgid = season.mgid

        tracker.report(
            SimpleSeasonSelectedReport(page = currentPage, season = season.seasonNumber)
        )

        // For example, season 3 with a null or empty mgid gives ContainerMetadata(mgid, "3"). A
        // season with an mgid gives ContainerMetadata(mgid, null).
        reportNavigationClickedEvent(
            "season-number",
            ContainerMetadata(
                currentSeasonMgid,
                // If the season container item doesn't have mgid we populate it with the season number
                if (currentSeasonMgid.isNullOrEmpty()) season.seasonNumber.toString() else null
            )
        )
    }

    fun onSeasonDropdownButtonClick() {
        reportNavigationClickedEvent("season-selector")
    }

    fun onItemClicked(
        item: UniversalItem,
        row: Int,
        column: Int,
        dataSourceUrl: String,
        moduleMgid: String?,
        promoParentMgid: String?,
        isPlayback: Boolean,
        image: String?
    ) {
        // The collection item report goes out only on the collection landing page, while the
        // content-clicked report below is sent on every page.
        if (currentPage == Page.COLLECTION_LANDING) {
            tracker.report(
                CollectionItemClickReport(
                    page = currentPage,
                    title = item.title ?: "",
                    collectionTitle = title
                )
            )
        }

        val seriesDetailsContentClickedReport = SeriesDetailsContentClickedReport(
            seriesTitle = title,
            contentTitle = item.title ?: "",
            entityType = item.entityType ?: EntityType.Undefined,
            currentPage = currentPage,
            row = row,
            column = column
        )
        tracker.report(seriesDetailsContentClickedReport)

        // isPlayback picks the destination data: player page data for playback, details page data
        // otherwise.
        val edenPageData = if (isPlayback) {
            playerEdenPageDataFactory.create(item)
        } else {
            detailsEdenPageDataFactory.create(item)
        }

        // row becomes the carousel index and column becomes col. The aspect ratio is fixed at
        // 16x9, and the data source URL is passed on only when it is a recommendation endpoint.
        navigationClickedReporter.fireNavigationClickedReport(
            createPageViewReport(mgid, currentPage),
            UiElement.NavigationCarousel(
                mgid = item.mgid,
                grandParentMgid = moduleMgid,
                parentMgid = promoParentMgid
            ),
            CarouselMetadata(
                index = row,
                col = column,
                imageMGID = image,
                carouselAspectRatio = "16x9",
                recommendationServiceEndpointUrl = getRecommendationServiceEndpointUrl(dataSourceUrl)
            ),
            edenPageData
        )
    }

    /**
     * A null rating sends nothing.
     */
    fun onContentRatingClicked(contentRating: String?) {
        if (contentRating == null) {
            return
        }
        reportNavigationClickedEvent("content-rating", ContentRatingMetadata(contentRating))
    }

    /**
     * Only these four pages have a navigation element name. Any other page returns null, which
     * makes the page-based reportNavigationClickedEvent send nothing.
     */
    private fun toClickedUiElement(page: Page): String? {
        return when (page) {
            Page.EXTRAS -> "extras"
            Page.RELATED -> "related"
            Page.FULL_SHOW -> "full-show"
            Page.EPISODES -> "episodes"
            else -> null
        }
    }

    /**
     * The return type is fully qualified because the imported bento PageViewReport has the same
     * simple name.
     */
    private fun createPageViewReport(
        contentRef: String,
        page: Page?
    ): com.quadafen.playplex.reporting.reports.PageViewReport {
        return com.quadafen.playplex.reporting.reports.PageViewReport(
            detailsEdenPageDataFactory.create(contentRef, page?.toContentCategory())
        )
    }

    /**
     * For example, "/api/recommendation/items" is returned unchanged, while any URL without
     * "/recommendation" yields null.
     */
    private fun getRecommendationServiceEndpointUrl(url: String): String? =
        if (url.contains("/recommendation")) url else null

    private fun getChannelTypeString(collection: DetailsCollectionType): String =
        when (collection) {
            DetailsCollectionType.Landing -> "collection landing screen"
            else -> "container detail screen"
        }

    private fun reportNavigationClickedEvent(
        itemClicked: String,
        metadata: Metadata? = null
    ) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = createPageViewReport(mgid, currentPage),
            elementRef = UiElement.NavigationItem(itemClicked = itemClicked),
            metadata = metadata
        )
    }

    /**
     * Unlike the string overload, this adds a destination page view built from the clicked page;
     * the source page view still uses currentPage.
     */
    private fun reportNavigationClickedEvent(
        clickedPage: Page,
        metadata: Metadata? = null
    ) {
        val clickedElement = toClickedUiElement(clickedPage) ?: return
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = createPageViewReport(mgid, currentPage),
            elementRef = UiElement.NavigationItem(itemClicked = clickedElement),
            metadata = metadata,
            destinationPageView = createPageViewReport(mgid, clickedPage)
        )
    }
}
