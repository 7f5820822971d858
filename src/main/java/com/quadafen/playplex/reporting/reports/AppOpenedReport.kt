/*
 * Reports an app launch, recording whether it is the first after install and whether the app
 * crashed, plus orientation and language.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class AppOpenedReport(
    val deviceOrientation: String = "",
    val appLanguage: String = "en-US",
    val firstLaunchAfterInstallation: Boolean,
    val appCrashed: Boolean
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
