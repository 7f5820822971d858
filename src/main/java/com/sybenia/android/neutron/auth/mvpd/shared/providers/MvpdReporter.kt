/*
 * Reports a failed MVPD list fetch to the tracker, passing the backend's error code.
 */
package com.sybenia.android.neutron.auth.mvpd.shared.providers

import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.MvpdListFetchErrorReport
import javax.inject.Inject

class MvpdReporter @Inject constructor(
    private val tracker: Tracker
) {
    fun onMvpdListFetchError(errorCode: AuthSuiteBackendError.Code?) {
        // A null code becomes a null value in the report because of the safe call.
        tracker.report(MvpdListFetchErrorReport(errorCode?.backendValue))
    }
}
