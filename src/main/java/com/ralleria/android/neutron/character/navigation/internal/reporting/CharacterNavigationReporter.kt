/*
 * Sends analytics for the character navigation strip. A click fires a navigation-clicked report
 * through NavigationClickedReporter, then a CharacterNavigationItemClickReport through the
 * Tracker. Reaching the end of the scroll sends one NavigationScrollFinishedReport. Home page data
 * is built once at construction and reused as the source page of every click report.
 */
package com.ralleria.android.neutron.character.navigation.internal.reporting

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.details.DetailsPageNameFactory
import com.ralleria.android.neutron.modulesapi.home.HomeEdenPageDataFactory
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.universalitem.extensions.toUniversalItem
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.mgid
import com.quadafen.playplex.main.model.title
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.CharacterNavigationItemClickReport
import com.quadafen.playplex.reporting.reports.NavigationScrollFinishedReport
import javax.inject.Inject

class CharacterNavigationReporter @Inject constructor(
    private val tracker: Tracker,
    private val detailsEdenPageDataFactory: DetailsEdenPageDataFactory,
    private val pageNameFactory: DetailsPageNameFactory,
    homeEdenPageDataFactory: HomeEdenPageDataFactory,
    private val navigationClickedReporter: NavigationClickedReporter
) {

    private val edenPageData = homeEdenPageDataFactory.create()

    fun onCharacterItemClick(position: Int, coreModel: CoreModel, module: Module? = null) {
        // The id joins a fixed prefix with the item's mgid, so an mgid of abc gives kids-nav/abc,
        // and it names the carousel element in the click report.
        val navigationId = "kids-nav/${coreModel.mgid}"
        val navbarEdenUiElement = UiElement.NavigationCarousel(navigationId)

        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageData,
            elementRef = navbarEdenUiElement,
            destinationPageView = detailsEdenPageDataFactory.create(coreModel.toUniversalItem())
        )

        // Without a module the report uses the fixed name character navigation top; with one, the
        // name comes from formatUuid applied to that module.
        val moduleName = module?.let { formatUuid(it) } ?: "character navigation top"

        // The position goes to formatPositionInfo as the second argument with 0 as the first. The
        // page name is built from the same universal item conversion as the destination page
        // above.
        tracker.report(
            CharacterNavigationItemClickReport(
                module = moduleName,
                route = coreModel.title,
                positionInModule = ReportingValues.formatPositionInfo(0, position),
                pageName = pageNameFactory.create(coreModel.toUniversalItem())
            )
        )
    }

    /**
     * Carries only a fixed navigation id, with no item or position data.
     */
    fun onCharacterNavScrollFinished() {
        tracker.report(
            NavigationScrollFinishedReport(
                navigationId = "kidsNavScrollFinished"
            )
        )
    }
}
