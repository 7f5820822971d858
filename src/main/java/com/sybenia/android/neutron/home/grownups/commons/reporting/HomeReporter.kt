/*
 * Turns home-screen events into analytics reports: the module list after a fetch, a featured
 * carousel that is missing or empty, a card click and a "see all" tap. A card click sends up to
 * three reports in a fixed order: a navigation-clicked report with carousel metadata, then an
 * item-select report that sets the nav id first, then a card report for only some templates or
 * entity types. Destinations come from NavDirectionToDestinationMapper, and all navigation-clicked
 * reports share one page-data object.
 */
package com.sybenia.android.neutron.home.grownups.commons.reporting

import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.sybenia.android.neutron.home.grownups.commons.modules.MissingModuleItemsData
import com.sybenia.android.neutron.home.grownups.commons.modules.MissingModuleItemsData.ItemsFetchError
import com.sybenia.android.neutron.home.grownups.commons.modules.MissingModuleItemsData.NoItems
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.sybenia.shared.core.StringUtils
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.home.HomeEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.domain.model.CellSize
import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.Game
import com.quadafen.playplex.domain.model.Image
import com.quadafen.playplex.domain.model.ItemWithEntityRawName
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.Promo
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.domain.model.TemplateType
import com.quadafen.playplex.domain.model.cellSize
import com.quadafen.playplex.domain.model.isFeaturedCarousel
import com.quadafen.playplex.domain.model.universalitem.UniversalItem
import com.quadafen.playplex.domain.model.universalitem.extensions.toOldCoreModel
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.entityType
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.main.model.parentPromo
import com.quadafen.playplex.main.model.title
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.CarouselMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.EditorialCardClickedReport
import com.quadafen.playplex.reporting.reports.FeaturedCarouselNotShownReport
import com.quadafen.playplex.reporting.reports.FeaturedCarouselNotShownReport.Cause
import com.quadafen.playplex.reporting.reports.HomeItemSelectReport
import com.quadafen.playplex.reporting.reports.ModuleImpressionReport
import com.quadafen.playplex.reporting.reports.PlutoCardClickedReport
import javax.inject.Inject

class HomeReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val navDirectionToDestinationMapper: NavDirectionToDestinationMapper,
    homeEdenPageDataFactory: HomeEdenPageDataFactory,
    private val navigationClickedReporter: NavigationClickedReporter
) {
    /**
     * Built once per reporter and passed as the page view to every navigation-clicked report it
     * fires.
     */
    private val edenPageData = homeEdenPageDataFactory.create()

    fun onModulesFetched(modules: List<Module>) {
        // An empty list sends nothing, not even the featured-carousel-not-shown report.
        if (modules.isEmpty()) {
            return
        }

        // Uses only the first module whose dataSource contains "/recommendation/", with the
        // trailing slash. Its whole dataSource becomes the id, and if no module matches, the fixed
        // "no-recommendation-set" is sent.
        val recommendationModuleId = modules.firstOrNull { it.dataSource.contains("/recommendation/") }?.dataSource ?: "no-recommendation-set"
        // For two modules this gives, for example, "m1:Top Picks,m2:New", in list order.
        val modulesList = modules.joinToString(",") { "${it.mgid}:${it.title}" }
        tracker.report(ModuleImpressionReport(recommendationModuleId, modulesList))

        // This reports a featured carousel that is absent from the response. One that is present
        // but gets no items is reported by onModuleDataNotReceived instead.
        if (modules.none { it.templateType.isFeaturedCarousel() }) {
            tracker.report(FeaturedCarouselNotShownReport(Cause.MissingFromScreenResponse))
        }
    }

    fun onModuleDataNotReceived(data: MissingModuleItemsData) {
        if (data.module.templateType.isFeaturedCarousel()) {
            // The when has no else branch, so these two subtypes are all that
            // MissingModuleItemsData can be. A fetch error carries its throwable into the cause.
            val cause = when (data) {
                is ItemsFetchError -> Cause.ErrorFetchingItems(data.throwable)
                is NoItems -> Cause.HasNoItems
            }
            tracker.report(FeaturedCarouselNotShownReport(cause))
        }
    }

    fun onCardClicked(
        universalItem: UniversalItem,
        module: Module,
        positionInfo: PositionInfo,
        navDirection: HomeNavDirection,
        displayedImage: Image?
    ) {
        // Each report converts the universal item separately, and the three reports go out in this
        // order.
        sendEdenReport(universalItem.toOldCoreModel(), module, positionInfo, navDirection, displayedImage)
        sendBentoReport(universalItem.toOldCoreModel(), module, positionInfo, navDirection)
        sendBrazeReport(universalItem.toOldCoreModel(), module)
    }

    fun onSeeAllClick(module: Module, position: Int) {
        // Sets a fixed nav id, unlike card clicks, which build one from the module and item
        // titles.
        navIdParamUpdater.setNavId("Home:See all")

        // The row is the module position, and col stays null because the tap is on the carousel
        // rather than a card.
        val carouselMetadata = CarouselMetadata(
            row = position,
            col = null,
            carouselType = toCarouselType(module.parameters.cellSize, module.templateType),
            recommendationServiceEndpointUrl = getRecommendationServiceEndpointUrl(module.dataSource)
        )

        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageData,
            elementRef = UiElement.NavigationItem(itemClicked = "see-all"),
            metadata = carouselMetadata
        )
    }

    private fun sendEdenReport(
        coreModel: CoreModel,
        module: Module,
        positionInfo: PositionInfo,
        navDirection: HomeNavDirection,
        displayedImage: Image?
    ) {
        // The clicked item is the element, its module the parent and its parent promo the
        // grandparent, which is sent as an empty string when there is none.
        val navigationElement =
            UiElement.NavigationCarousel(
                mgid = coreModel.mgid,
                parentMgid = module.mgid,
                grandParentMgid = coreModel.parentPromo?.mgid ?: ""
            )

        // The column is the card index and the row is the module index. The aspect ratio and image
        // mgid are null when no image was shown, and an empty title is sent as null.
        val carouselMetadata = CarouselMetadata(
            col = positionInfo.itemIndex,
            row = positionInfo.moduleIndex,
            carouselAspectRatio = displayedImage?.aspectRatio?.reportingValue,
            carouselType = toCarouselType(module.parameters.cellSize, module.templateType),
            carouselTitle = module.title.takeIf { it.isNotNullOrEmpty() },
            imageMGID = displayedImage?.mgid,
            recommendationServiceEndpointUrl = module.getRecommendationServiceEndpointUrl()
        )

        // Null for directions the mapper does not handle, such as games.
        val destination = navDirectionToDestinationMapper.toEdenDestination(navDirection)

        navigationClickedReporter.fireNavigationClickedReport(edenPageData, navigationElement, carouselMetadata, destination)
    }

    private fun sendBentoReport(
        coreModel: CoreModel,
        module: Module,
        positionInfo: PositionInfo,
        navDirection: HomeNavDirection
    ) {
        // Episodes report their subtitle as the title, and model types not listed here give an
        // empty title.
        val title = when (coreModel) {
            is SeriesItem -> coreModel.title
            is Clip -> coreModel.title
            is LiveTVItem -> coreModel.title
            is Episode -> coreModel.subTitle
            is Promo -> coreModel.title
            is Game -> coreModel.title
            else -> ""
        }
        // Only episodes and clips have a series title, which is taken from their parent entity.
        val seriesTitle = when (coreModel) {
            is Episode -> coreModel.parentEntity.title
            is Clip -> coreModel.parentEntity.title
            else -> null
        }

        val rowAndCardPosition = ReportingValues.formatPositionInfo(positionInfo)
        // For a module titled "New" and a card titled "Show", this is "New_Show:" followed by the
        // formatted position.
        val navId = ReportingValues.NavId.from("Home", "${module.title}_$title:$rowAndCardPosition")

        navIdParamUpdater.setNavId(navId)

        // A module without a template raw name reports "NO_TEMPLATE", and an item without an
        // entity raw name reports an empty item type. orIfEmpty gets the series title first, and
        // that title is null except for episodes and clips.
        tracker.report(
            HomeItemSelectReport(
                destination = navDirectionToDestinationMapper.toBentoDestination(navDirection),
                position = rowAndCardPosition,
                templateType = module.templateRawName ?: "NO_TEMPLATE",
                actionName = StringUtils.orIfEmpty(seriesTitle, title),
                carouselName = module.title,
                carouselMgid = module.mgid,
                itemType = (coreModel as? ItemWithEntityRawName)?.entityRawName ?: "",
                cellSize = module.cellSize()
            )
        )
    }

    private fun sendBrazeReport(coreModel: CoreModel, module: Module) {
        // The PLUTO_TV template is checked first, so it wins even when the entity's parent type is
        // an editorial collection. Any other card sends nothing.
        val eventReport: Report? = when {
            module.templateType == TemplateType.PLUTO_TV -> PlutoCardClickedReport(coreModel.title)
            EntityType.parentEntityType(coreModel.entityType) == EntityType.EDITORIAL_COLLECTION -> EditorialCardClickedReport(coreModel.title)
            else -> null
        }

        eventReport?.let {
            tracker.report(it)
        }
    }

    /**
     * Matches "/recommendation" without a trailing slash, the same test as
     * Module.getRecommendationServiceEndpointUrl.
     */
    private fun getRecommendationServiceEndpointUrl(url: String) =
        url.takeIf { it.contains("/recommendation") }

    /**
     * An L or XL cell gives "featured" in a featured carousel and "L" elsewhere. Sizes other than
     * S, M, L and XL give null.
     */
    private fun toCarouselType(cellSize: CellSize, templateType: TemplateType): String? =
        when (cellSize) {
            CellSize.S -> "S"
            CellSize.M -> "M"
            CellSize.L, CellSize.XL -> if (templateType.isFeaturedCarousel()) {
                "featured"
            } else {
                "L"
            }
            else -> null
        }
}
