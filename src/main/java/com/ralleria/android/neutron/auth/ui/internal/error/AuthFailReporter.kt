/*
 * Sends one app-triggered error report, tagged as an auth failure, for the registration error
 * page.
 */
package com.ralleria.android.neutron.auth.ui.internal.error

import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import javax.inject.Inject

class AuthFailReporter @Inject constructor(
    private val tracker: Tracker,
) {
    /**
     * Called from AuthFailViewModel's init, so it reports once per view model, not once per view.
     */
    fun onAuthFailShown() {
        tracker.report(
            AppTriggeredErrorReport(
                EdenPageData("registration/error"),
                AppTriggeredErrorReport.ScreenLevelRequirements.AUTH_FAILED
            )
        )
    }
}
