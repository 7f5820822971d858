/*
 * Sends analytics for the roadblock screen. Each button click sends its own tracker report plus a
 * shared navigation-click report for the welcome page, tagged "get-started" or "sign-in". A card
 * display sends only its own report.
 */
package com.ralleria.android.neutron.auth.ui.internal.roadblock

import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.AuthRoadBlockGetStartedClickReport
import com.quadafen.playplex.reporting.reports.AuthRoadblockPropCardDisplayedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.action.AccountSignInButtonClickedReport
import javax.inject.Inject

class AuthRoadblockReporter @Inject constructor(
    private val tracker: Tracker,
    private val navigationClickedReporter: NavigationClickedReporter
) {

    fun onGetStartedClicked() {
        tracker.report(AuthRoadBlockGetStartedClickReport())
        reportNavigationClicked("get-started")
    }

    fun onSignInClicked() {
        tracker.report(AccountSignInButtonClickedReport(CONTEXT))
        reportNavigationClicked("sign-in")
    }

    fun onPropCardDisplayed(cardTitle: String) {
        tracker.report(AuthRoadblockPropCardDisplayedReport(cardTitle))
    }

    /**
     * The page view and navigation section are fixed to the welcome page, and only the clicked
     * item name varies.
     */
    private fun reportNavigationClicked(itemClicked: String) {
        navigationClickedReporter.fireNavigationClickedReport(
            PageViewReport("content", "welcome", "welcome"),
            UiElement.NavigationItem("welcome", itemClicked)
        )
    }

    private companion object {
        /**
         * Context label passed with the sign-in click report.
         */
        private const val CONTEXT = "Auth Roadblock Screen"
    }
}
