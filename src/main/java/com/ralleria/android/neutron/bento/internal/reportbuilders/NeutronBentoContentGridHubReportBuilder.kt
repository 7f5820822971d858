/*
 * Builds ReportMap payloads for a collection grid screen: one for an item click and one for
 * entering the page. Both start from reportMapFactory.commonParamsForAppEvents and add
 * subscription and app-context fields inside apply. They then put values taken from the report.
 * The page view also reads the previous page from the PageInfo tracker at call time.
 */
package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.ralleria.android.neutron.bento.integrationapi.ReportMapFactory
import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.ACT_NAME
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.ACT_PAGE_NAME
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.CHANNEL
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.FRANCHISE
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.FRANCHISE_ID
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.ITEM_POSITION
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.ITEM_TYPE
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.LINK_DESTINATION
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.MOD_NAME
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.PAGE_TYPE
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.PREV_PAGE_NAME
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.TEMPLATE_TYPE
import com.quadafen.playplex.reporting.bento.constants.ReportingValues.ActivityType
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.ContentGridHubItemSelectReport
import com.quadafen.playplex.reporting.reports.page.ContentGridHubEnteredReport

import javax.inject.Inject

/**
 * Keeps no mutable state. Only the page-view builder reads the tracker.
 */
class NeutronBentoContentGridHubReportBuilder @Inject constructor(
    private val reportMapFactory: ReportMapFactory,
    private val bentoConfig: BentoConfig,
    private val reportValueTrackingManager: ReportValueTrackingManager<PageInfo>
) {

    /**
     * Click event with bentoConfig.appId as page name. The module name comes from buildModName,
     * and the action name embeds the item name, e.g. itemName "Shows" gives "clicks on Shows".
     */
    fun buildReport(
        report: ContentGridHubItemSelectReport
    ): ReportMap = reportMapFactory.commonParamsForAppEvents(
        ActivityType.ACTION,
        bentoConfig.appId
    ).apply {
        this.addSubscriptionFields()
        this.addAppContextFields()
        put(MOD_NAME, report.carouselName.buildModName())
        put(ACT_NAME, "clicks on ${report.itemName}")
        put(LINK_DESTINATION, report.destination)
        put(ACT_PAGE_NAME, report.pageName)
        put(ITEM_POSITION, report.position)
        put(PAGE_TYPE, "collection landing screen")
        put(TEMPLATE_TYPE, "no-templatetype")
        put(ITEM_TYPE, report.itemType)
    }

    /**
     * Page name and page type come from the report. PREV_PAGE_NAME is the tracker's last value, so
     * it names the preceding page only if the tracker has not yet been updated for this one.
     */
    fun buildReport(
        report: ContentGridHubEnteredReport
    ): ReportMap = reportMapFactory.commonParamsForAppEvents(
        ActivityType.PAGE_VIEW,
        report.pageName
    ).apply {
        this.addSubscriptionFields()
        this.addAppContextFields()
        put(CHANNEL, "collection landing screen")
        put(PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
        put(PAGE_TYPE, report.pageType)
        put(FRANCHISE, "no-franchise")
        put(FRANCHISE_ID, "no-franchise")
    }

    /**
     * A null or empty carousel name gives "collection grid". Otherwise the name is wrapped, e.g.
     * "Top" gives "collection grid Top carousel".
     */
    private fun String?.buildModName() =
        if (this.isNullOrEmpty()) "collection grid" else "collection grid $this carousel"
}
