/*
 * Reports back and skip-for-now actions in the auth flow, each sending one tracker report and one
 * navigation-clicked event. The flag decides which page the navigation event belongs to: the MVPD
 * provider list when it was opened from settings, otherwise the registration plan list.
 */
package com.ralleria.android.neutron.auth.ui.internal.reporter

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.MvpdSearchReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.ViewAllMvpdsClickedReport
import javax.inject.Inject

class AuthFlowReporter @Inject constructor(
    private val tracker: Tracker,
    private val navigationClickedReporter: NavigationClickedReporter
) {
    fun onNavigatingBack(isMvpdProviderListFromSettings: Boolean) {
        tracker.report(ViewAllMvpdsClickedReport())
        reportNavigationClicked("back", isMvpdProviderListFromSettings)
    }

    fun onSkipForNow(isMvpdProviderListFromSettings: Boolean) {
        tracker.report(MvpdSearchReport())
        reportNavigationClicked("skip-for-now", isMvpdProviderListFromSettings)
    }

    private fun reportNavigationClicked(itemClicked: String, isMvpdProviderListFromSettings: Boolean) {
        // For example, true yields ("mvpd-provider", "list"), the same page MvpdReporter uses.
        // False yields ("registration", "plan", "list"), as in LegalTextReporter.
        val pageViewReport = if(isMvpdProviderListFromSettings) PageViewReport("mvpd-provider", "list")
        else PageViewReport("registration", "plan", "list")
        navigationClickedReporter.fireNavigationClickedReport(pageViewReport, UiElement.NavigationItem(itemClicked = itemClicked))
    }
}
