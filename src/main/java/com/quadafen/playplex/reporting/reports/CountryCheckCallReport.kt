/*
 * Records a country check call with country, geo country and language, plus optional cluster and
 * app details, and forwards itself to a tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class CountryCheckCallReport(
    val country: String,
    val geoCountry: String,
    val language: String,
    val cluster: String? = null,
    val appName: String? = null,
    val appVersion: String? = null
) : Report {

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
