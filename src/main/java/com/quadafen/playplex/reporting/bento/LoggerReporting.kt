package com.quadafen.playplex.reporting.bento

/**
 * Mirrors the reported data to the log, for checking reports on a device.
 */
interface LoggerReporting {
    fun sendReportingData(reportData: ReportMap)
    fun updateFilter(filter: String)
    fun enableLogs(enable: Boolean, filter: String)
}
