/*
 * Sends analytics events from the MVPD provider picker. A view-all tap sends both a tracker report
 * and a navigation-clicked event. Choosing a provider sends only a navigation-clicked event
 * carrying its name and logo, and a search sends only a tracker report. Both navigation events are
 * attributed to one page-view report built once per instance.
 */
package com.ralleria.android.neutron.auth.ui.internal.picker.providers

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.MvpdProviderMetaData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.MvpdSearchReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.ViewAllMvpdsClickedReport
import javax.inject.Inject

/**
 *  Eden Reporter
 */
class MvpdReporter @Inject internal constructor(
    private val tracker: Tracker,
    private val navigationClickedReporter: NavigationClickedReporter
) {
    private val edenPageViewReport = PageViewReport("mvpd-provider", "list")

    fun onViewAllMvpdsClicked() {
        tracker.report(ViewAllMvpdsClickedReport())
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageViewReport,
            UiElement.NavigationItem(itemClicked = MVPD_REPORTER_VIEW_ALL)
        )
    }

    /**
     * providerLogo may be null and is passed into the metadata unchanged.
     */
    fun onMvpdSelected(providerName: String, providerLogo: String?) {
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageViewReport,
            UiElement.NavigationItem(itemClicked = MVPD_REPORTER_MVPD),
            MvpdProviderMetaData(providerName, providerLogo)
        )
    }

    fun onMvpdSearched() {
        tracker.report(MvpdSearchReport())
    }

    /**
     * These item ids are what tell the two navigation events on this page apart.
     */
    private companion object {
        const val MVPD_REPORTER_VIEW_ALL = "view-all-providers"
        const val MVPD_REPORTER_MVPD = "mvpd"
    }
}
