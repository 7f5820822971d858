/*
 * Builds and sends analytics reports for a single game screen, all tied to the game item taken
 * from the injected screen config. The page-view report is built once, at construction, from an
 * entry report, page info and an eden page-view report. Error reports and back-click reports each
 * build a fresh page data contract from the same item's mgId each time they are called. A back
 * click first records a nav id and then fires the navigation-clicked report.
 */
package com.ralleria.android.neutron.game.internal.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.sybenia.android.neutron.reporting.commons.ui.extractTitle
import com.ralleria.android.neutron.game.internal.model.GameScreenConfig
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.game.error.GameError
import com.ralleria.android.neutron.modulesapi.game.model.GameItem
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.GamePageInfo
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.page.GamePageEntryReport
import javax.inject.Inject

class GameReporter @Inject constructor(
    private val gameScreenConfig: GameScreenConfig,
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val reportValueTrackingManager: ReportValueTrackingManager<PageInfo>,
    private val gameErrorMapper: GameErrorMapper,
    private val gamePageDataFactory: GamePageDataFactory,
    private val navigationClickedReporter: NavigationClickedReporter,
) : PageViewReportProvider {

    /**
     * Read once from the config, so every report from this instance describes the same game.
     */
    private val gameItem: GameItem = gameScreenConfig.gameItem

    /**
     * Built eagerly when the reporter is created, so navId reflects whatever lastReportValue holds
     * at that moment, not when the page view is later sent.
     */
    override val pageViewReport: PageViewReport =
        PageViewReport(
            report = GamePageEntryReport(
                id = gameItem.id,
                title = gameItem.title,
                shortTitle = gameItem.shortTitle,
                parentTitle = gameItem.parentTitle,
                parentId = gameItem.parentId,
                navId = reportValueTrackingManager.lastReportValue.extractTitle()
            ),
            pageInfo = GamePageInfo(
                parentTitle = gameItem.parentTitle,
                title = gameItem.title
            ),
            abScreenName = "Game",
            edenReport = com.quadafen.playplex.reporting.reports.PageViewReport(
                gamePageDataFactory.create(contentId = gameScreenConfig.gameItem.mgId)
            )
        )

    fun reportError(error: GameError) {
        val gamePageDataContract =
            gamePageDataFactory.create(contentId = gameScreenConfig.gameItem.mgId)

        // Because this when is an expression with no else branch, these three branches cover every
        // GameError case. Http and WebView codes go through the mapper, and Internal always
        // reports the fixed label "internalError".
        val errorCodeString = when (error) {
            is GameError.Http -> gameErrorMapper.mapHttpCode(error)
            is GameError.WebView -> gameErrorMapper.mapWebViewCode(error)
            is GameError.Internal -> "internalError"
        }

        tracker.report(
            AppTriggeredErrorReport(
                pageView = gamePageDataContract,
                errorType = errorCodeString
            )
        )
    }

    fun onBackButtonClicked(isNativeBack: Boolean) {
        // The nav id combines the last report value with the label "Back Button". It is set before
        // the click report fires.
        navIdParamUpdater.setNavId(
            ReportingValues.NavId.from(
                reportValueTrackingManager.lastReportValue,
                "Back Button"
            )
        )

        val pageDataContract = gamePageDataFactory.create(gameScreenConfig.gameItem.mgId)
        // The label is "back-native" when isNativeBack is true and "back" otherwise.
        val uiElement = UiElement.NavigationItem(
            itemClicked = if (isNativeBack) "back-native" else "back"
        )
        navigationClickedReporter.fireNavigationClickedReport(pageDataContract, uiElement)
    }
}
