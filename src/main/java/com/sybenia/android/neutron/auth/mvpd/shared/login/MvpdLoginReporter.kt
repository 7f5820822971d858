/*
 * Converts MVPD login milestones into tracker reports. These cover picking a provider, completing
 * authentication, and failing to log in. Each method builds report objects from its arguments and
 * passes them to the same Tracker in a fixed order.
 */
package com.sybenia.android.neutron.auth.mvpd.shared.login

import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.neutron.modulesapi.auth.ui.MvpdData
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.MvpdAuthCompleteReport
import com.quadafen.playplex.reporting.reports.MvpdAuthStartReport
import com.quadafen.playplex.reporting.reports.MvpdLoginErrorReport
import com.quadafen.playplex.reporting.reports.MvpdPickReport
import com.quadafen.playplex.reporting.reports.MvpdReport
import javax.inject.Inject

class MvpdLoginReporter @Inject constructor(private val tracker: Tracker) {

    /**
     * One selection produces three reports, in this order: auth start, pick, and a plain MVPD
     * report. The first two carry the deeplink flag, and all three carry the provider code.
     */
    fun onMvpdSelected(fromDeeplink: Boolean, mvpdData: MvpdData) {
        tracker.report(MvpdAuthStartReport(fromDeeplink, mvpdData.code))
        tracker.report(MvpdPickReport(fromDeeplink, mvpdData.code))
        tracker.report(MvpdReport(mvpdData.code))
    }

    /**
     * The name may be null, and it is passed on to the report unchanged.
     */
    fun onSuccessfulMvpdAuth(fromDeeplink: Boolean, mvpdCode: String, mvpdName: String?) {
        tracker.report(MvpdAuthCompleteReport(fromDeeplink, mvpdCode, mvpdName))
    }

    /**
     * A null error code results in a null backend value in the report. The provider code and the
     * missing-permission flag are still included.
     */
    fun onMvpdLoginError(mvpdData: MvpdData, errorCode: AuthSuiteBackendError.Code?, missingPermission: Boolean) {
        tracker.report(MvpdLoginErrorReport(mvpdData.code, errorCode?.backendValue, missingPermission))
    }
}
