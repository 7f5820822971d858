/*
 * Reports a cast button tap as a navigation click through the injected NavigationClickedReporter,
 * tagged with a fixed chromecast navigation item.
 */
package com.ralleria.android.neutron.chromecast.internal.reporting

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

class CastClickEventsReporter @Inject constructor(
    private val navigationClickedReporter: NavigationClickedReporter
) {

    /**
     * The caller's page view is passed through unchanged, so the click is attributed to whatever
     * screen the caller reports.
     */
    fun onCastButtonClicked(pageViewReport: PageViewReport) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageViewReport,
            elementRef = UiElement.NavigationItem(itemClicked = "chromecast")
        )
    }
}
