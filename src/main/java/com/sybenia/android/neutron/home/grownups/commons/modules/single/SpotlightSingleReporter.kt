/*
 * Sends analytics for a spotlight card click as two reports. The first is a navigation-clicked
 * event with page data, a primary-button UI element, carousel metadata and an Eden destination.
 * The second is a home item select report sent through the tracker with a Bento destination. Both
 * reports use the module's id, the action's button text and its content, and both derive their
 * destinations from the same navigation direction.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.single

import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.sybenia.android.neutron.home.grownups.commons.reporting.NavDirectionToDestinationMapper
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.home.HomeEdenPageDataFactory
import com.quadafen.playplex.domain.model.ItemWithEntityRawName
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.cellSize
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.CarouselMetadata
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.HomeItemSelectReport
import javax.inject.Inject

class SpotlightSingleReporter @Inject constructor(
    private val tracker: Tracker,
    private val navDirectionToDestinationMapper: NavDirectionToDestinationMapper,
    homeEdenPageDataFactory: HomeEdenPageDataFactory,
    private val navigationClickedReporter: NavigationClickedReporter,
) {
    /**
     * Created once per reporter from the factory and reused for every click report.
     */
    private val edenPageData: EdenPageData = homeEdenPageDataFactory.create()

    fun onSingleCardActionClicked(
        action: SpotlightSingleCardAction,
        module: Module,
        navDirection: HomeNavDirection,
    ) {
        // The clicked element is always labelled primary-button, whatever the action. The carousel
        // reference is the module id, and the content reference is the id of the core model
        // converted to a universal item.
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageData,
            UiElement.NavigationItem(itemClicked = "primary-button"),
            CarouselMetadata(
                null,
                null,
                buttonText = action.buttonText,
                carouselRef = module.mgid,
                contentRef = action.coreModel.toUniversalItem().mgid,
            ),
            navDirectionToDestinationMapper.toEdenDestination(navDirection),
        )

        // A null template name or title falls back to an empty string. The entity raw name is read
        // only when the core model implements ItemWithEntityRawName, and is empty otherwise. The
        // position is formatted by the shared reporting helper.
        tracker.report(
            HomeItemSelectReport(
                navDirectionToDestinationMapper.toBentoDestination(navDirection),
                ReportingValues.formatPositionInfo(action.positionInfo),
                module.templateRawName.orEmpty(),
                action.buttonText,
                action.coreModel.toUniversalItem().title.orEmpty(),
                module.mgid,
                (action.coreModel as? ItemWithEntityRawName)?.entityRawName.orEmpty(),
                module.cellSize(),
            ),
        )
    }
}
