/*
 * Reports analytics for the max-attempts page. Unlike the other reporters here, it implements no
 * PageViewReportProvider, so a page view is sent only when a caller invokes onOpenedView. Both
 * methods use the same page id.
 */
package com.ralleria.android.neutron.parentalpin.internal.reporting

import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import javax.inject.Inject
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport

private const val ACTION_RESET_PIN = "reset-pin"

internal class MaxPinAttemptsReporter @Inject constructor(
    private val pageViewReporter: PageViewReporter,
    private val navigationClickedReporter: NavigationClickedReporter
) {
    private val edenPageData = EdenPageData("parental-pin/max-attempts")

    /**
     * Builds a new report on each call, so calling it twice fires two page views.
     */
    fun onOpenedView() {
        pageViewReporter.firePageView(PageViewReport(edenReport = EdenPageViewReport(edenPageData)))
    }

    fun onResetPin() {
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageData,
            UiElement.NavigationItem(itemClicked = ACTION_RESET_PIN)
        )
    }
}
