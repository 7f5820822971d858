package com.ralleria.android.neutron.core.splash.reporting.reporter

import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.AuthCheckError
import com.quadafen.playplex.reporting.reports.UserAuthCheckReport
import javax.inject.Inject

/**
 * Reports the outcome of the auth check made at start-up.
 */
class AuthFlowReporter @Inject constructor(
    private val tracker: Tracker,
) {

    /**
     * A user with no known auth days is reported with zero days.
     */
    fun reportUserAuthCheck(authDays: Long?, hasAuthExpired: Boolean?, previousPurchaseProvider: String?) {
        tracker.report(UserAuthCheckReport(authDays ?: 0L, hasAuthExpired, previousPurchaseProvider))
    }

    /**
     * The backend's own spelling of the code is reported.
     */
    fun reportAuthCheckError(errorCode: AuthSuiteBackendError.Code?) {
        tracker.report(AuthCheckError(errorCode?.backendValue))
    }
}
