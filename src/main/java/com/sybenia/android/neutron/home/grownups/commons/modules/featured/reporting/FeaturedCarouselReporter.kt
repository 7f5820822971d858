/*
 * Sends analytics for the featured carousel: watchlist taps, paging between cards, and navigation
 * from a card's buttons. Watchlist and paging events each fire one navigation-clicked report. A
 * navigation action fans out into a tracker report plus a nav-id update, a navigation-clicked
 * report with its destination, and an extra report for editorial collections. Every
 * navigation-clicked report shares the page data built once in the constructor. Button labels and
 * element refs are chosen by the FeaturedCardAction subtype.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured.reporting

import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardAction
import com.sybenia.android.neutron.home.grownups.commons.reporting.NavDirectionToDestinationMapper
import com.sybenia.android.neutron.home.grownups.commons.reporting.getRecommendationServiceEndpointUrl
import com.sybenia.shared.android.ktx.isNotNullOrEmpty
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.home.HomeEdenPageDataFactory
import com.quadafen.playplex.domain.model.EntityType
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.cellSize
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.getEntityType
import com.quadafen.playplex.main.model.getMgid
import com.quadafen.playplex.main.model.getParentEntity
import com.quadafen.playplex.main.model.getTitle
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.WatchlistAction
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.CarouselMetadata
import com.quadafen.playplex.reporting.eden.FeaturedWatchlistMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.EditorialCardClickedReport
import com.quadafen.playplex.reporting.reports.HomeItemSelectReport

import javax.inject.Inject

class FeaturedCarouselReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val navDirectionToDestinationMapper: NavDirectionToDestinationMapper,
    homeEdenPageDataFactory: HomeEdenPageDataFactory,
    private val navigationClickedReporter: NavigationClickedReporter,
) {
    /**
     * Built once per reporter and reused by every navigation-clicked report this instance fires.
     */
    private val edenPageData = homeEdenPageDataFactory.create()

    fun onWatchlistAction(module: Module, cardAction: FeaturedCardAction.FeaturedWatchlistAction) {
        // Only WatchlistAction.ADD maps to "add-to-watchlist"; every other current state is
        // reported as "in-watchlist".
        val elementId = if (cardAction.currentState == WatchlistAction.ADD) "add-to-watchlist" else "in-watchlist"
        val uiElement = UiElement.NavigationItem(itemClicked = elementId)
        // The button ref uses the mgid of the card's parent entity when it has one, and otherwise
        // falls back to the card's own mgid.
        val metadata = FeaturedWatchlistMetadata(
            index = cardAction.positionInfo.itemIndex,
            contentRef = cardAction.cardCoreModel.getMgid(),
            buttonContentRef = cardAction.cardCoreModel.getParentEntity()?.mgid ?: cardAction.cardCoreModel.getMgid(),
            carouselRef = module.mgid
        )
        navigationClickedReporter.fireNavigationClickedReport(edenPageData, uiElement, metadata)
    }

    /**
     * Fires three reports for one click in a fixed order: the tracker report with its nav-id
     * update, then the navigation-clicked report, then the editorial-collection report.
     */
    fun onNavigationAction(action: FeaturedCardAction, module: Module, navDirection: HomeNavDirection) {
        sendBentoReport(module, action, navDirection)
        sendEdenReport(module, action, navDirection)
        sendBrazeReport(action.cardCoreModel)
    }

    fun onPositionChanged(
        position: Int,
        module: Module,
        coreModel: CoreModel,
        isCarouselPagingForward: Boolean
    ) {
        val elementId = if (isCarouselPagingForward) "next" else "prev"
        val uiElement  = UiElement.FeaturedItem(elementRef = elementId)
        // Forward paging sends "next" and backward paging "prev". Both unnamed leading arguments
        // are null, the index is the new position, and the content ref is the card's mgid taken
        // through toUniversalItem.
        val metadata = CarouselMetadata(
            null,
            null,
            index = position,
            contentRef = coreModel.toUniversalItem().mgid,
            carouselRef = module.mgid
        )
        navigationClickedReporter.fireNavigationClickedReport(edenPageData, uiElement, metadata)
    }

    private fun sendBentoReport(module: Module, action: FeaturedCardAction, navDirection: HomeNavDirection) {
        // Label precedence: a more-info action reports "more info", primary and secondary buttons
        // report their own text, and any other action reports the card title.
        val buttonName = if (action is FeaturedCardAction.MoreInfoAction) {
            "more info"
        } else if (action is FeaturedCardAction.PrimaryAction) {
            action.buttonText
        } else if (action is FeaturedCardAction.SecondaryAction) {
            action.buttonText
        } else {
            action.cardCoreModel.getTitle()
        }
        // The template type falls back to "NO_TEMPLATE" when the module has none, and the item
        // type is the parent type of the card's entity.
        val actionItem =
            HomeItemSelectReport(
                destination = navDirectionToDestinationMapper.toBentoDestination(navDirection),
                position = ReportingValues.formatPositionInfo(action.positionInfo),
                templateType = module.templateRawName ?: "NO_TEMPLATE",
                actionName = buttonName,
                carouselName = "featured",
                carouselMgid = module.mgid,
                itemType = EntityType.parentEntityType(action.cardCoreModel.getEntityType()).toString(),
                cellSize = module.cellSize()
            )
        tracker.report(actionItem)
        // The nav id uses "browse" for more-info actions and the button text for other actions.
        // For example, a primary button labelled Watch gives "Home:featured-carousel:Watch".
        val actionName = if (action is FeaturedCardAction.MoreInfoAction) {
            "browse"
        } else {
            generateButtonName(action)
        }
        navIdParamUpdater.setNavId("Home:featured-carousel:$actionName")
    }

    private fun sendEdenReport(module: Module, action: FeaturedCardAction, navDirection: HomeNavDirection) {
        // The element ref comes from generateButtonType, so actions other than primary, secondary
        // or more-info send a null ref.
        val buttonName = generateButtonName(action)
        val uiElement = UiElement.FeaturedItem(
            elementRef = generateButtonType(action)
        )
        // Button text is null unless generateButtonName returns non-empty text, so more-info and
        // other actions send none.
        val metadata = CarouselMetadata(
            null,
            null,
            index = action.positionInfo.itemIndex,
            recommendationServiceEndpointUrl = module.getRecommendationServiceEndpointUrl(),
            buttonText = buttonName
                .takeIf { it.isNotNullOrEmpty() }
                ?.toString(),
            carouselRef = module.mgid,
            contentRef = action.cardCoreModel.toUniversalItem().mgid
        )
        // Unlike the watchlist and paging reports, this report also carries the mapped
        // destination.
        val destination = navDirectionToDestinationMapper.toEdenDestination(navDirection)
        navigationClickedReporter.fireNavigationClickedReport(edenPageData, uiElement, metadata, destination)
    }

    private fun sendBrazeReport(coreModel: CoreModel) {
        // Only cards whose parent entity type is EDITORIAL_COLLECTION get this extra report, which
        // carries the card title.
        if (EntityType.parentEntityType(coreModel.getEntityType()) == EntityType.EDITORIAL_COLLECTION) {
            tracker.report(EditorialCardClickedReport(coreModel.getTitle()))
        }
    }

    /**
     * Maps the action subtype to its element ref; any other subtype gives null.
     */
    private fun generateButtonType(action: FeaturedCardAction) = when (action) {
        is FeaturedCardAction.PrimaryAction -> "primary-button"
        is FeaturedCardAction.SecondaryAction -> "secondary-button"
        is FeaturedCardAction.MoreInfoAction -> "detail"
        else -> null
    }

    /**
     * Only primary and secondary actions carry button text; every other action, including
     * more-info, gives null.
     */
    private fun generateButtonName(action: FeaturedCardAction) = when (action) {
        is FeaturedCardAction.PrimaryAction -> action.buttonText
        is FeaturedCardAction.SecondaryAction -> action.buttonText
        else -> null
    }
}
