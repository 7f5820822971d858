/*
 * Turns game page-entry and game heartbeat reports into ReportMap payloads. Each buildReport
 * overload first derives a page name from the parent entity title and the game title through
 * PageNameBuilderImpl. It then starts from ReportMapFactory's common app-event params and chains
 * put calls onto the returned map. The entry report also reads the previous page name from the
 * shared ReportValueTrackingManager and adds franchise fields, while the heartbeat adds only the
 * title and the elapsed seconds.
 */
package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.sybenia.shared.core.StringUtils
import com.ralleria.android.neutron.bento.integrationapi.ReportMapFactory
import com.ralleria.android.neutron.bento.internal.extension.putFranchiseParams
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.CHANNEL
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.CONTENT_CONTAINER
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.CONTENT_ID
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.GAME_HEARTBEAT
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.GAME_TITLE
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.PAGE_FRANCHISE
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.PAGE_TYPE
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.PREV_PAGE_NAME
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.PV
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.GameHeartbeatReport
import com.quadafen.playplex.reporting.reports.page.GamePageEntryReport
import javax.inject.Inject

class NeutronBentoGameReportBuilder @Inject constructor(
    private val reportMapFactory: ReportMapFactory,
    private val reportValueTrackingManager: ReportValueTrackingManager<PageInfo>,
    private val pageNameBuilderImpl: PageNameBuilderImpl,
) {

    /**
     * Builds the page-view event for entering a game, with fixed channel "Game", page type "Games"
     * and pv "true" alongside the report's identifiers.
     */
    fun buildReport(report: GamePageEntryReport): ReportMap {
        val pageName = pageNameBuilderImpl.buildGamePageName(
            report.parentEntityTitle,
            report.title,
        )

        return reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.GAME_VIEW, pageName)
            .put(CHANNEL, "Game")
            .put(PV, "true")
            .put(PREV_PAGE_NAME, reportValueTrackingManager.getLastReportValue())
            .put(PAGE_TYPE, "Games")
            .put(PAGE_FRANCHISE, StringUtils.orIfEmpty(report.parentEntityTitle, "Multi-Property"))
            .putFranchiseParams(report.parentEntityTitle, report.parentId, true)
            .put(GAME_TITLE, report.title)
            .put(CONTENT_ID, report.id)
            .put(CONTENT_CONTAINER, report.contentContainer)
    }

    /**
     * Uses the same page-name inputs as the entry report, so a heartbeat carries the page name of
     * its game page. The seconds count is sent as its decimal text, e.g. 30 becomes "30".
     */
    fun buildReport(report: GameHeartbeatReport): ReportMap =
        reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.GAME_HEARTBEAT,
            pageNameBuilderImpl.buildGamePageName(
                report.parentEntityTitle,
                report.title,
            )
        )
            .put(GAME_TITLE, report.title)
            .put(
                GAME_HEARTBEAT, report.secondsSinceLastHeartbeat.toString()
            )
}
