/*
 * Builds the two multichannel-selector action events: one for when the selector is shown and one
 * for when a channel is clicked. Both overloads follow the same order. They start with common
 * app-event params keyed by the app id, add subscription fields from the app-context cache, and
 * then add the fields shared by both reports. They finish with an ACT_NAME string, which is the
 * only value that differs between the two events. Series id, franchise and template type are
 * always written as fixed strings, not taken from the report.
 */
package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.sybenia.shared.core.StringUtils
import com.ralleria.android.neutron.bento.integrationapi.ReportMapFactory
import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.ACT_NAME
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.CONTENT_ID
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.ITEM_POSITION
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.LINK_DESTINATION
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.MOD_NAME
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.TEMPLATE_TYPE
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.VID_CONTENT_TYPE
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.VID_CONT_DESCRIPTOR
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.VID_FRANCHISE
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.VID_SERIES_TITLE
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.VID_SERIES_TITLE_ID
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.VID_TITLE
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.reports.BaseMultichannelSelectorReport
import com.quadafen.playplex.reporting.reports.MultichannelSelectorChannelClickedReport
import com.quadafen.playplex.reporting.reports.MultichannelSelectorShownReport
import javax.inject.Inject

class NeutronBentoMcsReportBuilder @Inject constructor(
    private val reportMapFactory: ReportMapFactory,
    private val bentoConfig: BentoConfig,
) {

    fun buildReport(report: MultichannelSelectorShownReport): ReportMap {
        val reportMap = reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        // addSubscriptionFields changes the map in place, so its return value does not need to be
        // kept here.
        reportMap.addSubscriptionFields()
        addCommonMcsFields(reportMap, report)
        reportMap.put(ACT_NAME, "clicks on player_channels_display")
        return reportMap
    }

    /**
     * Identical to the shown-event overload except for the ACT_NAME text, so any change to the
     * shared steps belongs in addCommonMcsFields.
     */
    fun buildReport(report: MultichannelSelectorChannelClickedReport): ReportMap {
        val reportMap = reportMapFactory
            .commonParamsForAppEvents(ReportingValues.ActivityType.ACTION, bentoConfig.appId)
        reportMap.addSubscriptionFields()
        addCommonMcsFields(reportMap, report)
        reportMap.put(ACT_NAME, "clicks on player_channels_change")
        return reportMap
    }

    /**
     * Fills the video, link and position fields from the BaseMultichannelSelectorReport that both
     * selector reports extend. The series title and destination go through orIfEmpty with
     * "no-series" and "no-destination" as fallbacks.
     */
    private fun addCommonMcsFields(reportMap: ReportMap, report: BaseMultichannelSelectorReport) {
        reportMap.put(MOD_NAME, "video player")
        reportMap.put(CONTENT_ID, report.mgid)
        reportMap
            .put(VID_CONT_DESCRIPTOR, report.videoDescriptor)
            .put(VID_CONTENT_TYPE, ReportingValues.VidContentType.fromEntityType(report.entityType))
        reportMap.put(VID_TITLE, report.vidTitle)
        reportMap.put(
            VID_SERIES_TITLE,
            StringUtils.orIfEmpty(report.vidSeriesTitle, "no-series"),
        )
        reportMap.put(VID_SERIES_TITLE_ID, "no-series ID")
        reportMap.put(VID_FRANCHISE, "No Franchise")
        reportMap.put(
            LINK_DESTINATION,
            StringUtils.orIfEmpty(report.destination, "no-destination"),
        )
        // The raw position is turned into a row/item label by getChannelPositionValue before it is
        // stored.
        reportMap.put(ITEM_POSITION, getChannelPositionValue(report.itemPosition))
        reportMap.put(TEMPLATE_TYPE, "no-templatetype")
    }

    /**
     * Maps a channel position to a single-row label. Null gives "no-item", and any number is
     * appended unchanged, so 0 gives "row1-item0" and 3 gives "row1-item3", with no offset
     * applied.
     */
    private fun getChannelPositionValue(itemPosition: Int?) =
        if (itemPosition == null) "no-item" else "row1-item$itemPosition"
}
