/*
 * Turns actions and page openings on a details screen into analytics reports. Opening a page fires
 * a page view through pageViewReporter and then a ContainerEnteredReport through tracker. Clicks
 * go through navigationClickedReporter; most of them pass through the private onClick, which wraps
 * a label in UiElement.NavigationItem. View paths start with the screen model's mgid. Tab pages
 * add a content query, built in createPageData, so page views and tab-click destinations share one
 * path format.
 */
package com.sybenia.android.neutron.enhanced.details.report

import com.sybenia.android.neutron.enhanced.details.pages.CardClickedItemData
import com.sybenia.android.neutron.enhanced.details.pages.model.DetailsPageType
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Season
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getEntityType
import com.quadafen.playplex.main.model.getMgid
import com.quadafen.playplex.main.model.getParentPromo
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.CarouselMetadata
import com.quadafen.playplex.reporting.eden.ContainerMetadata
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.page.ContainerEnteredReport
import javax.inject.Inject

class EnhancedDetailsReporter @Inject constructor(
    private val tracker: Tracker,
    private val pageViewReporter: PageViewReporter,
    private val playerEdenPageDataFactory: PlayerEdenPageDataFactory,
    private val model: CoreModel,
    private val navigationClickedReporter: NavigationClickedReporter,
) {

    /**
     * Computed once at construction from the screen model, so an mgid of abc gives
     * "content/detail/abc" for every report this instance sends.
     */
    private val baseViewPath = EDEN_BASE_VIEW_PATH + model.getMgid()

    fun onItemClick(itemData: CardClickedItemData) {
        val itemCoreModel = itemData.coreModel
        // Integer division and remainder turn the flat grid index into a position: index 7 with
        // columnCount 3 gives row 2, column 1. A columnCount of 0 would throw ArithmeticException,
        // so callers must pass a positive count.
        val row = itemData.index / itemData.columnCount
        val column = itemData.index % itemData.columnCount
        // The element ref carries the clicked item's mgid, the screen's mgid and the parent
        // promo's mgid, which is null when there is no parent promo. The destination page data is
        // built from the clicked item, not from the screen.
        navigationClickedReporter.fireNavigationClickedReport(
            elementRef = UiElement.NavigationCarousel(
                itemCoreModel.getMgid(),
                model.getMgid(),
                itemCoreModel.getParentPromo()?.mgid
            ),
            metadata = CarouselMetadata(
                row = row,
                index = column,
                imageMGID = itemData.displayImageMgid,
                carouselAspectRatio = "16x9"
            ),
            destinationPageView = playerEdenPageDataFactory.create(itemCoreModel.toUniversalItem()),
        )
    }

    /**
     * Sends only the element label, with no metadata and no destination page view.
     */
    fun onTryAgainClicked() {
        navigationClickedReporter.fireNavigationClickedReport(
            elementRef = UiElement.NavigationItem(
                itemClicked = "try-again"
            )
        )
    }

    /**
     * The view path is the bare base path with no content query, since there is no page to name.
     */
    fun onScreenWithoutPagesOpen() {
        pageViewReporter.firePageView(
            createPageViewReport(
                EdenPageData(
                    viewPath = baseViewPath,
                    contentRef = model.getMgid()
                )
            )
        )
        // Runs after the page view, so every opening reports the page view before the
        // container-entered event.
        sendContainerEnteredBrazeReport()
    }

    /**
     * EPISODES, for example, reports a path of "content/detail/<mgid>?content=episodes".
     */
    fun onPageOpen(detailsPageType: DetailsPageType) {
        pageViewReporter.firePageView(
            createPageViewReport(createPageData(detailsPageType))
        )
        sendContainerEnteredBrazeReport()
    }

    /**
     * Shared by onPageOpen and onTabClicked, so a tab click's destination has the same path that
     * onPageOpen reports for that page type.
     */
    private fun createPageData(detailsPageType: DetailsPageType): EdenPageData {
        return EdenPageData(
            viewPath = baseViewPath + "?content=${detailsPageType.getPageName()}",
            contentRef = model.getMgid()
        )
    }

    /**
     * The parameter shadows the class's model, so the destination and the metadata mgid come from
     * the passed model rather than from the screen.
     */
    fun onPlayFromBeginningClicked(model: CoreModel) {
        onClick(
            itemClicked = "play-from-beginning",
            destinationPageView = playerEdenPageDataFactory.create(model.toUniversalItem()),
            contentClicked = ContainerMetadata(model.getMgid())
        )
    }

    /**
     * The label and the content query use the same page name.
     */
    fun onTabClicked(detailsPageType: DetailsPageType) {
        onClick(
            itemClicked = detailsPageType.getPageName(),
            destinationPageView = createPageData(detailsPageType)
        )
    }

    /**
     * The destination and the metadata both come from the clip, not from the screen model.
     */
    fun onTrailerButtonClicked(clip: Clip) {
        onClick(
            itemClicked = "hero-button2",
            destinationPageView = playerEdenPageDataFactory.create(clip.toUniversalItem()),
            contentClicked = ContainerMetadata(clip.getMgid())
        )
    }

    fun onSeasonClicked(season: Season) {
        val mgid = season.mgid
        // Converted to a string up front because ContainerMetadata takes the season number as
        // text.
        val seasonNumber = season.seasonNumber.toString()
        // The season number is only reported when the season has no mgid
        onClick(
            itemClicked = "season-number",
            contentClicked = ContainerMetadata(mgid, if (mgid.isEmpty()) seasonNumber else null)
        )
    }

    fun onBackPressed(isNativeBack: Boolean) {
        // isNativeBack only picks the label; both cases send no metadata or destination.
        onClick(itemClicked = if (isNativeBack) "back-native" else "back")
    }

    /**
     * Both optional arguments default to null, so a caller that passes only a label sends a bare
     * NavigationItem report.
     */
    private fun onClick(
        itemClicked: String,
        destinationPageView: EdenPageDataContract? = null,
        contentClicked: ContainerMetadata? = null
    ) {
        navigationClickedReporter.fireNavigationClickedReport(
            elementRef = UiElement.NavigationItem(
                itemClicked = itemClicked
            ),
            metadata =  contentClicked,
            destinationPageView =  destinationPageView
        )
    }

    private fun sendContainerEnteredBrazeReport() {
        // A null title becomes an empty string, and the entity type is sent as its toString text.
        val report = ContainerEnteredReport(containerFranchise = model.toUniversalItem().title ?: "", containerType = model.getEntityType().toString())
        tracker.report(report)
    }

    /**
     * Used as an expression, so the when must cover every DetailsPageType, and a new enum value
     * needs a branch here. FULL_SHOW maps to the camel-case "fullShow", while the other names use
     * hyphens or single words.
     */
    private fun DetailsPageType.getPageName() = when (this) {
        DetailsPageType.MORE_LIKE_THIS -> "more-like-this"
        DetailsPageType.EPISODES -> "episodes"
        DetailsPageType.DETAILS -> "details"
        DetailsPageType.EXTRAS -> "extras"
        DetailsPageType.FULL_SHOW -> "fullShow"
        DetailsPageType.COLLECTION -> "collection"
    }

    /**
     * Two classes share the name PageViewReport, so the reporting one is fully qualified and
     * wrapped inside the bento one.
     */
    private fun createPageViewReport(edenPageData: EdenPageData) =
        PageViewReport(edenReport = com.quadafen.playplex.reporting.reports.PageViewReport(edenPageData))

    companion object {
        private const val EDEN_BASE_VIEW_PATH = "content/detail/"
    }
}
