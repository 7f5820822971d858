/*
 * Extension functions that copy search report fields onto a ReportMap and return that same map, so
 * they can end a put chain. putSearchReportParams writes the full set of terms and outcome flags.
 * putSearchReportCompliantSearchParams writes only the type, feed type and item position from the
 * same SearchReport. putCompliantSearchReportParams copies a CompliantSearchReport field by field.
 * The first two accept a null report and then leave the map unchanged.
 */
package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.ACT_NAME
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.ACT_PAGE_NAME
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.ITEM_POSITION
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.LINK_DESTINATION
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.MOD_NAME
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.PEV2
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.SEARCH_ABANDON
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.SEARCH_CONVERSION
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.SEARCH_EVENT
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.SEARCH_FAIL
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.SEARCH_FEED_TYPE
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.SEARCH_ITEM_POSITION
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.SEARCH_OUTCOME
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.SEARCH_OVERLAY
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.SEARCH_RESULT
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.SEARCH_TA
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.SEARCH_TERM
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.SEARCH_TYPE
import com.quadafen.playplex.reporting.reports.CompliantSearchReport
import com.quadafen.playplex.reporting.reports.SearchReport

internal fun ReportMap.putSearchReportParams(report: SearchReport?): ReportMap {
    if (report != null) {
        put(SEARCH_TYPE, report.searchType)
        put(SEARCH_FEED_TYPE, report.feedType)
        put(SEARCH_TERM, report.searchQuery)

        // SEARCH_FAIL is the negation of isSuccessful, so a successful search writes false here,
        // while the flags below are copied as they are.
        putFromBoolean(SEARCH_FAIL, !report.isSuccessful)
        putFromBoolean(SEARCH_EVENT, report.isInitiated)
        putFromBoolean(SEARCH_TA, report.isTypeAheadUsed)
        putFromBoolean(SEARCH_ABANDON, report.isAbandoned)
        putFromBoolean(SEARCH_CONVERSION, report.isResultClicked)
        putFromBoolean(SEARCH_RESULT, report.isResultDisplayed)
        // The overlay flag is always false for result reports, whereas the screen-entry event
        // writes "true" outside kids-compliant mode.
        putFromBoolean(SEARCH_OVERLAY, false)
        // A null item position is written as "Not Applicable".
        put(SEARCH_ITEM_POSITION, report.itemPosition ?: "Not Applicable")
    }

    return this
}

/**
 * Shorter variant that leaves out the search term and every boolean flag, keeping only the type,
 * feed type and position.
 */
internal fun ReportMap.putSearchReportCompliantSearchParams(report: SearchReport?): ReportMap {
    if (report != null) {
        put(SEARCH_TYPE, report.searchType)
        put(SEARCH_FEED_TYPE, report.feedType)
        put(SEARCH_ITEM_POSITION, report.itemPosition ?: "Not Applicable")
    }
    return this
}

/**
 * Takes a non-null report, unlike the two functions above, so there is no empty case.
 */
internal fun ReportMap.putCompliantSearchReportParams(report: CompliantSearchReport): ReportMap {
    put(PEV2, report.pev2)
    put(SEARCH_TYPE, report.searchType)
    put(SEARCH_FEED_TYPE, report.searchFeedType)
    put(SEARCH_OUTCOME, report.searchOutcome)
    put(MOD_NAME, report.modName)
    put(ITEM_POSITION, report.itemPosition)
    // The destination is the only field here with a fallback, "no-destination"; the others are
    // passed exactly as the report holds them.
    put(LINK_DESTINATION, report.destination ?: "no-destination")
    put(ACT_PAGE_NAME, report.actPageName)
    put(ACT_NAME, report.actName)

    return this
}
