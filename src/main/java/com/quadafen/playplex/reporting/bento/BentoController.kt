/*
 * Turns a ReportMap into an AppReport and sends it through the Bento instance held by
 * BentoWrapper, then hands the same map to LoggerReporting. Video events, manual video close, the
 * vuid and app context data go straight to that instance. In report, any exception from building,
 * sending or logging is caught and logged, so a failure in the Bento call also skips the
 * LoggerReporting call.
 */
package com.quadafen.playplex.reporting.bento

import com.quadafen.android.bento.core.AppContextData
import com.quadafen.android.bento.core.event.action.ActionType
import com.quadafen.android.bento.core.report.AppReport
import com.quadafen.android.bento.core.report.AppReportBuilder
import com.quadafen.android.bento.core.report.mediadata.MediaData
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.*
import javax.inject.Inject
import timber.log.Timber

class BentoController @Inject constructor(
    private val bentoWrapper: BentoWrapper,
    private val loggerReporting: LoggerReporting
) {

    fun reportManualVideoClose(contentId: String?) {
        // A null contentId makes no call at all.
        contentId?.let { id -> bentoWrapper.bento.bentoApi().reportManualVideoClose(id) }
    }

    fun report(dataMap: ReportMap) {
        try {
            reportToBento(dataMap.toAppReport())
            loggerReporting.sendReportingData(dataMap)
        } catch (e: Exception) {
            Timber.e(e, "Failed to fire report for: ")
        }
    }

    fun reportVideoEvent(actionType: ActionType, data: MediaData) {
        bentoWrapper.bento.bentoApi().reportVideoEvent(actionType, data)
    }

    private fun reportToBento(appReport: AppReport) {
        Timber.tag(TAG).d("REPORTING PAGE VIEW WITH VALUES: ${appReport.extras()}")
        bentoWrapper.bento.bentoApi().report(appReport)
    }

    /**
     * Seven keys fill dedicated builder fields and every other key goes into extras under its
     * reportingNames string. Example: PAGE_NAME=home and SEARCH_TERM=cat give pageName home and
     * extras v.searchTerm=cat, v.pageType="" and v.NavFilter=No Filter.
     */
    private fun ReportMap.toAppReport(): AppReport {
        val additionalData = hashMapOf<String, String?>()
        val builder = AppReportBuilder()
        this.toMap().forEach { (key, value) ->
            when (key) {
                ACTIVITY -> builder.action(value)
                CHANNEL -> builder.channel(value)
                PAGE_NAME -> builder.pageName(value)
                PREV_PAGE_NAME -> builder.prevPageName(value)
                PAGE_FRANCHISE -> builder.pageFranchise(value)
                PAGE_TYPE -> {
                    builder.pageCategory(value)
                    builder.pageId(value)
                }
                VID_FRANCHISE -> builder.videoFranchise(value)
                VID_TITLE -> builder.videoTitle(value)
                else -> additionalData[key.reportingNames] = value
            }
        }
        // these parameters have to be sent always - even when missing
        additionalData[PAGE_TYPE.reportingNames] = this.get(PAGE_TYPE).orEmpty()
        // ReportMap.put stores null as an empty string, so No Filter appears only when the key was
        // never put or a null came in through the constructor.
        additionalData[NAV_FILTER.reportingNames] = this.get(NAV_FILTER) ?: "No Filter"
        // These are added last, so an additional parameter with the same string key, such as
        // v.NavFilter, replaces the value set above.
        additionalData.putAll(this.additionalParameters)
        builder.extras(additionalData)
        return builder.build()
    }

    fun setVuid(vuid: String) {
        bentoWrapper.bento.setVuid(vuid)
    }

    fun getAppContextData(): AppContextData = bentoWrapper.bento.bentoApi().getAppContextData()

    companion object {
        const val TAG = "REPORTING_TAG"
    }
}
