/*
 * Snapshots device details: connection type, model, manufacturer and OS, an optional carrier name,
 * and three separate resolutions for viewport, screen and device. track passes the whole snapshot
 * to the tracker in one call.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.net.ConnectionType
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.eden.Resolution
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class DeviceInfoReport(
    val connectionType: ConnectionType,
    val clientModelName: String,
    val clientManufacturer: String,
    val clientOS: String,
    val carrierName: String?,
    val viewportResolution: Resolution,
    val screenResolution: Resolution,
    val deviceResolution: Resolution
) : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
