/*
 * Declares a reporter that updates and sends an app tracking report, optionally with deeplink
 * data, and exposes the last known report.
 */
package com.ralleria.android.neutron.modulesapi.eden

import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.quadafen.playplex.reporting.reports.AppTrackingReport

interface AppTrackingReporter {
    fun updateReportAndSend(deeplinkData: DeeplinkData? = null)

    val lastKnownReport: AppTrackingReport?
}
