/*
 * Turns cast connection events into analytics reports sent through the injected Tracker.
 * Connection status, connect errors and route selection each map to one report type. A successful
 * route selection also fires a navigation click on a fixed chromecast select-device page, tagged
 * with the device name. The methods keep no state and can be called in any order.
 */
package com.ralleria.android.neutron.chromecast.internal.reporting

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.cast.integrationapi.ConnectionState
import com.quadafen.playplex.cast.integrationapi.model.CastItem
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.CastMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.ChromecastConnectErrorReport
import com.quadafen.playplex.reporting.reports.ChromecastConnectionReport
import com.quadafen.playplex.reporting.reports.ChromecastSelectRouteReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

class CastConnectionEventsReporter @Inject constructor(
    private val tracker: Tracker,
    private val navigationClickedReporter: NavigationClickedReporter
) {

    /**
     * isCasting is true only for CONNECTED, and every other state reports false. Playhead seconds
     * are cut down by toInt, so 12.9 becomes 12, and pageName is sent as movieName.
     */
    fun reportCastConnectionStatus(castItem: CastItem, status: ConnectionState, pageName: String) {
        tracker.report(
            ChromecastConnectionReport(
                movieName = pageName,
                sourceView = "chromecast",
                currentPlayheadPosition = castItem.playhead.absoluteTimeInSeconds.toInt(),
                mgid = castItem.videoItem.mgid,
                isCasting = status == ConnectionState.CONNECTED
            )
        )
    }

    fun reportConnectError() {
        tracker.report(ChromecastConnectErrorReport())
    }

    fun reportRouteSelected(routeSelected: Boolean, deviceName: String) {
        tracker.report(ChromecastSelectRouteReport(routeSelected))

        // The route report above is sent for both outcomes, but the navigation click is fired only
        // when a route was selected.
        if (routeSelected) {
            navigationClickedReporter.fireNavigationClickedReport(
                pageView = PageViewReport("chromecast", "select-device"),
                elementRef = UiElement.NavigationItem(itemClicked = "chromecast-device"),
                metadata = CastMetadata(senderName = deviceName)
            )
        }
    }

}
