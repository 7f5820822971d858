/*
 * Records a view-more tap in two reporting systems. It first sets the nav id, then sends a
 * HomeItemSelectReport through the tracker, and finally fires a navigation-clicked report for the
 * Eden page. Both reports derive their destination from the same navigation direction through the
 * mapper.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.multiple

import com.sybenia.android.neutron.home.grownups.commons.HomeNavDirection
import com.sybenia.android.neutron.home.grownups.commons.reporting.NavDirectionToDestinationMapper
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.home.HomeEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.home.PositionInfo
import com.quadafen.playplex.domain.model.ItemWithEntityRawName
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.cellSize
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.CarouselMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.HomeItemSelectReport
import javax.inject.Inject

class SpotlightMultipleReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val navDirectionToDestinationMapper: NavDirectionToDestinationMapper,
    homeEdenPageDataFactory: HomeEdenPageDataFactory,
    private val navigationClickedReporter: NavigationClickedReporter,
){

    /**
     * Created once per reporter instance and reused as the page view for every navigation-clicked
     * report.
     */
    private val edenPageData = homeEdenPageDataFactory.create()

    fun onViewMoreActionClicked(
        positionInfo: PositionInfo,
        buttonText: String,
        model: CoreModel,
        module: Module,
        navDirection: HomeNavDirection,
    ) {
        // The nav id joins the module title and button text with an underscore, so title "Shows"
        // and button "More" give "Shows_More".
        navIdParamUpdater.setNavId(ReportingValues.NavId.from("Home", module.title + "_" + buttonText))
        // A missing template name, item title or entity name falls back to an empty string; the
        // entity name is used only when the model implements ItemWithEntityRawName.
        tracker.report(
            HomeItemSelectReport(
                navDirectionToDestinationMapper.toBentoDestination(navDirection),
                ReportingValues.formatPositionInfo(positionInfo),
                module.templateRawName.orEmpty(),
                buttonText,
                model.toUniversalItem().title.orEmpty(),
                module.mgid,
                (model as? ItemWithEntityRawName)?.entityRawName.orEmpty(),
                module.cellSize()
            )
        )
        // Uses the fixed element label "view-more". The carousel is identified by module title and
        // mgid, with the first two metadata fields left null.
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageData,
            elementRef = UiElement.NavigationItem(itemClicked = "view-more"),
            metadata = CarouselMetadata(
                null,
                null,
                carouselTitle = module.title,
                carouselRef = module.mgid
            ),
            destinationPageView = navDirectionToDestinationMapper.toEdenDestination(navDirection)
        )
    }
}
