/*
 * Builds navigation click reports and sends them to the Tracker. A missing source page is filled
 * from the EdenPageReportProvider's latest page report. Back-style clicks on navigation items get
 * the provider's back destination instead of the destination the caller passed, so the caller's
 * destinationPageView only counts for other clicks. createNavigationClickedReport only assembles
 * the report, while fireNavigationClickedReport adds the fallback and the send.
 */
package com.ralleria.android.neutron.bento.internal.reporter

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportProvider
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.EdenPageDataContract
import com.quadafen.playplex.reporting.eden.Metadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.NavigationClickedReport

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NavigationClickedReporterImpl @Inject constructor(
    private val tracker: Tracker,
    private val edenPageReportProvider: EdenPageReportProvider
) : NavigationClickedReporter {

    override fun fireNavigationClickedReport(
        pageView: EdenPageDataContract?,
        elementRef: UiElement,
        metadata: Metadata?,
        destinationPageView: EdenPageDataContract?
    ) {
        val navigationClickedReport = createNavigationClickedReport(
            pageView = pageView ?: edenPageReportProvider.latestPageReport ?: return,
            elementRef = elementRef,
            metadata = metadata,
            destinationPageView = destinationPageView
        )

        tracker.report(navigationClickedReport)
    }

    fun createNavigationClickedReport(
        pageView: EdenPageDataContract,
        elementRef: UiElement,
        metadata: Metadata?,
        destinationPageView: EdenPageDataContract?
    ) = when (elementRef) {
        is UiElement.NavigationItem -> {
            // Matching is exact and case-sensitive. For example, itemClicked "dismiss" ignores the
            // passed destination and uses backDestinationPageReport, while "Back" falls to the
            // else branch.
            when (elementRef.itemClicked) {
                "back", "back-native", "nav-back", "dismiss", "cancel" ->
                    NavigationClickedReport(
                        pageView = pageView,
                        elementRef = elementRef,
                        metadata = metadata,
                        destinationPageView = edenPageReportProvider.backDestinationPageReport
                    )
                else ->
                    NavigationClickedReport(
                        pageView = pageView,
                        elementRef = elementRef,
                        metadata = metadata,
                        destinationPageView = destinationPageView
                    )
            }
        }
        else -> NavigationClickedReport(
            pageView = pageView,
            elementRef = elementRef,
            metadata = metadata,
            destinationPageView = destinationPageView
        )
    }
}
