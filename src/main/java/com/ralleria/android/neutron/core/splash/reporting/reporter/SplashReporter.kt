/*
 * Sends the splash-screen analytics once app initialization has produced a result. callReports is
 * the entry point: it takes the initialization result and passes it, in a fixed order, to consent,
 * country-check, app-open, heartbeat, auth-check and app-tracking reporting. Several of these
 * branch on whether initialization succeeded and on which error it hit. The app-loader page view
 * is a separate call that callReports does not make.
 */
package com.ralleria.android.neutron.core.splash.reporting.reporter

import com.sybenia.shared.datetime.CurrentTimeProvider
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.neutron.core.reporting.heartbeat.AppHeartbeatData
import com.ralleria.android.neutron.core.reporting.heartbeat.AppHeartbeatTracker
import com.ralleria.android.neutron.core.splash.reporting.AppOpenReportFactory
import com.ralleria.android.neutron.core.splash.reporting.CountryCheckCallReportFactory
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData
import com.ralleria.android.neutron.modulesapi.common.InitializationInfo
import com.ralleria.android.neutron.modulesapi.common.isAuthExpired
import com.ralleria.android.neutron.modulesapi.core.splash.init.InitializationErrorModel
import com.ralleria.android.neutron.modulesapi.eden.AppTrackingReporter
import com.ralleria.android.neutron.modulesapi.reporting.DeviceInfoReporter
import com.ralleria.android.neutron.modulesapi.splash.reporter.SplashReportHandler
import com.ralleria.android.neutron.reporting.management.internal.ConsentReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.pageinfo.SplashScreenPageInfo
import com.quadafen.playplex.reporting.reports.page.SplashScreenEnteredReport
import com.quadafen.util.OperationResult
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SplashReporter @Inject constructor(
    private val reporter: AuthFlowReporter,
    private val currentTimeProvider: CurrentTimeProvider,
    private val tracker: Tracker,
    private val countryCheckCallReportFactory: CountryCheckCallReportFactory,
    private val pageViewReporter: PageViewReporter,
    private val appOpenReportFactory: AppOpenReportFactory,
    private val appTrackingReporter: AppTrackingReporter,
    private val heartbeatTracker: AppHeartbeatTracker,
    private val deviceInfoReporter: DeviceInfoReporter,
    private val consentReporter: ConsentReporter,
) : SplashReportHandler {
    override fun callReports(initializationInfo: OperationResult<*, *>) {
        // Generic arguments are erased at runtime, so this cast only confirms the outer
        // OperationResult type. The InitializationInfo and InitializationErrorModel payload types
        // are taken on assumption.
        @Suppress("UNCHECKED_CAST")
        (initializationInfo as? OperationResult<InitializationInfo, InitializationErrorModel>)?.let { result ->
            reportUserConsentsSaved()
            reportCountryCheck(result)
            reportAppOpen()
            startAppHeartbeatTracker(result)
            reportAuthCheck(result)
            getMarketingDataAndReportAppTracking(result.successData?.deeplinkData)
        }
    }

    fun reportCountryCheck(
        result: OperationResult<InitializationInfo, InitializationErrorModel>,
    ) {
        // The country check is skipped only for a config-fetch failure. A success or any other
        // error, such as an auth status check error, still sends the report.
        if (isNotConfigFetchError(result)) {
            tracker.report(countryCheckCallReportFactory.create())
        }
    }

    fun reportAppOpen() {
        tracker.report(appOpenReportFactory.create())
        // Device info reporting is started only after the app-open report has been handed to the
        // tracker.
        deviceInfoReporter.startReportingDeviceInfo()
    }

    fun reportUserConsentsSaved() {
        consentReporter.onUserConsentsSaved()
    }

    fun startAppHeartbeatTracker(
        result: OperationResult<InitializationInfo, InitializationErrorModel>,
    ) {
        // Heartbeats start for any non-error result, whatever the InitializationInfo variant, so
        // both authorized and not-authorized results are tracked.
        if (result !is OperationResult.Error<*>) {
            heartbeatTracker.startHeartbeatsReporting(
                contentData = AppHeartbeatData
            )
        }
    }

    /**
     * Not part of callReports. This page view fires only when a caller invokes the method
     * directly, and it uses the screen name apploader.
     */
    fun reportAppLoaderPageView() {
        pageViewReporter.firePageView(
            PageViewReport(
                report = SplashScreenEnteredReport(),
                pageInfo = SplashScreenPageInfo(),
                abScreenName = "apploader"
            )
        )
    }

    fun reportAuthCheck(
        result: OperationResult<InitializationInfo, InitializationErrorModel>,
    ) {
        // A success reports the user's auth state. Among errors only AuthStatusCheckError is
        // reported; every other error type sends nothing.
        if (result is OperationResult.Success) {
            reportAuthCheckSuccess(result.data)
        } else if (result is OperationResult.Error) {
            (result.errorData as? InitializationErrorModel.AuthStatusCheckError)?.let { authStatusCheckError ->
                val errorModel = authStatusCheckError.networkErrorModel as? NetworkErrorModel.ServerResponse
                // The error code is passed only for a server-response network error. Any other
                // network failure reports the auth-check error with a null code.
                reporter.reportAuthCheckError(errorModel?.let { it.errorCode })
            }
        }
    }

    fun getMarketingDataAndReportAppTracking(deeplinkData: DeeplinkData?) {
        appTrackingReporter.updateReportAndSend(deeplinkData)
    }

    private fun reportAuthCheckSuccess(initializationInfo: InitializationInfo) {
        // Authorized users report their auth age in days and their purchase source, with expiry
        // false. Not-authorized users report no days or source, and their expiry comes from the
        // auth expire state. Any other InitializationInfo variant reports nothing.
        if (initializationInfo is InitializationInfo.Authorized) {
            reporter.reportUserAuthCheck(
                calculateAuthDays(initializationInfo),
                hasAuthExpired = false,
                initializationInfo.purchasedFrom
            )
        } else if (initializationInfo is InitializationInfo.NotAuthorized) {
            reporter.reportUserAuthCheck(
                authDays = null,
                hasAuthExpired = initializationInfo.authExpireState.isAuthExpired,
                previousPurchaseProvider = null
            )
        }
    }

    private fun isNotConfigFetchError(result: OperationResult<*, *>) =
        result !is OperationResult.Error || result.errorData !is InitializationErrorModel.ConfigFetchError

    private fun calculateAuthDays(authorized: InitializationInfo.Authorized): Long? {
        val authCheckData = authorized.authCheckData
        // Without auth check data the day count is null, not zero.
        return if (authCheckData != null) {
            // Worked example: an access method created 36 hours ago gives 129,600,000 ms, toDays
            // yields 1, and the result is 2. One created minutes ago counts as day 1.
            val diffInMillis =
                currentTimeProvider.currentTimeMillis - authCheckData.accessMethodCreationDate.toEpochMilli()

            // Add 1 day because TimeUnit.toDays always does floor
            TimeUnit.MILLISECONDS.toDays(diffInMillis) + 1
        } else {
            null
        }
    }
}
