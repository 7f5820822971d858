/*
 * Sends analytics reports for the MVPD login flow to the injected Tracker: one call when a
 * provider is chosen, one when sign-in completes, and one when it fails. Every report carries the
 * provider code, so the separate events can be matched to one another.
 */
package com.zalravio.android.neutron.mvpdpicker.login

import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.neutron.modulesapi.auth.ui.MvpdData
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.MvpdAuthCompleteReport
import com.quadafen.playplex.reporting.reports.MvpdAuthStartReport
import com.quadafen.playplex.reporting.reports.MvpdLoginErrorReport
import com.quadafen.playplex.reporting.reports.MvpdPickReport
import com.quadafen.playplex.reporting.reports.MvpdReport

import javax.inject.Inject

class MvpdPickerLoginReporter @Inject constructor(
    private val tracker: Tracker
) {

    /**
     * One selection sends three reports in a fixed order: auth start, then pick, then a plain MVPD
     * report. All three use the same code.
     */
    fun onMvpdSelected(fromDeeplink: Boolean, mvpdData: MvpdData) {
        tracker.report(MvpdAuthStartReport(fromDeeplink, mvpdData.code))
        tracker.report(MvpdPickReport(fromDeeplink, mvpdData.code))
        tracker.report(MvpdReport(mvpdData.code))
    }

    /**
     * Takes the code and name as loose values rather than MvpdData. The name may be null and is
     * passed on unchanged.
     */
    fun onSuccessfulMvpdAuth(fromDeeplink: Boolean, mvpdCode: String, mvpdName: String?) {
        tracker.report(
            MvpdAuthCompleteReport(
                fromDeeplink = fromDeeplink,
                mvpdCode = mvpdCode,
                mvpdName = mvpdName
            )
        )
    }

    /**
     * A null errorCode gives a null errorValue. The report is still sent.
     */
    fun onMvpdLoginError(
        mvpdData: MvpdData,
        errorCode: AuthSuiteBackendError.Code?,
        missingPermission: Boolean
    ) {
        tracker.report(
            MvpdLoginErrorReport(
                mvpdCode = mvpdData.code,
                errorValue = errorCode?.backendValue,
                missingPermission = missingPermission
            )
        )
    }
}
