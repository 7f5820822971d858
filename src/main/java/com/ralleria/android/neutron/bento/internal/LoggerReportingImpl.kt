/*
 * Logs reporting data to logcat when enabled, optionally keeping only entries whose key contains a
 * filter substring. A singleton instance holds the enabled flag and the filter for later
 * sendReportingData calls.
 */
package com.ralleria.android.neutron.bento.internal

import android.util.Log
import com.quadafen.android.bento.adobecommons.toAdobeContextData
import com.quadafen.android.bento.core.BentoCache
import com.quadafen.playplex.reporting.bento.LoggerReporting
import com.quadafen.playplex.reporting.bento.ReportMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class LoggerReportingImpl @Inject constructor() : LoggerReporting {

    private var reportNameFilter = ""
    /**
     * Logging starts off until enableLogs turns it on.
     */
    private var isEnabled = false

    override fun sendReportingData(reportData: ReportMap) {
        if (!isEnabled) {
            return
        }

        val mutableMap = hashMapOf<String, Any>().apply {
            // Keys become their reportingNames, and null values become empty strings.
            putAll(reportData.toMap().entries.associate { it.key.reportingNames to it.value.orEmpty() })
            // App context data is added last, so it overwrites report entries that share a key.
            putAll(BentoCache.getAppContextData().toAdobeContextData(false))
        }
        if (reportNameFilter.isEmpty()) {
            Log.d(TAG, mutableMap.toString())
        } else {
            // A plain substring match: with filter "page", a key such as "pageName" passes.
            val filteredReportMap = mutableMap.filter {
                it.key.contains(reportNameFilter)
            }
            // When no key matches the filter, nothing is logged.
            if (filteredReportMap.isNotEmpty()) {
                Log.d(TAG, filteredReportMap.toString())
            }
        }
    }

    /**
     * Changes only the filter and leaves the enabled state as it is.
     */
    override fun updateFilter(filter: String) {
        reportNameFilter = filter
    }

    override fun enableLogs(enable: Boolean, filter: String) {
        isEnabled = enable
        reportNameFilter = filter
    }

    private companion object {
        const val TAG = "REPORTING_TAG"
    }
}
