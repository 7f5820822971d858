/*
 * Sends a navigation-click report for each of the two clickable parts of the cast device dialog.
 */
package com.quadafen.playplex.cast.internal.mediaroutedialog

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

/**
 * Reports the clicks in the cast device dialog as navigation clicks on the "chromecast" page.
 */
class MediaRouteReporter @Inject constructor(
    private val navigationClickedReporter: NavigationClickedReporter
) {

    fun reportImageClicked() = report("chromecast-content-image")

    fun reportPlaybackButtonClicked() = report("chromecast-playback-button")

    /**
     * Both clicks share the same PageViewReport; only the UiElement's itemClicked name differs
     * between them.
     */
    private fun report(itemClicked: String) {
        navigationClickedReporter.fireNavigationClickedReport(
            PageViewReport("chromecast", "media-route-dialog"),
            elementRef = UiElement.NavigationItem(itemClicked = itemClicked)
        )
    }
}
