/*
 * Turns auth-related error reports into Bento ReportMaps. Each overload picks an activity type and
 * a step label and passes its error field to tveError, which adds the common app event params; the
 * MVPD login and media token overloads also set the MVPD.
 */
package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.TVE_ERRCODE
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.TVE_MVPD
import com.quadafen.playplex.reporting.bento.constants.ReportingNames.TVE_STEP
import com.quadafen.playplex.reporting.bento.constants.ReportingValues.ActivityType
import com.quadafen.playplex.reporting.reports.AuthCheckError
import com.quadafen.playplex.reporting.reports.D2CFlowErrorReport
import com.quadafen.playplex.reporting.reports.LogoutError
import com.quadafen.playplex.reporting.reports.MediaTokenFetchErrorReport
import com.quadafen.playplex.reporting.reports.MvpdListFetchErrorReport
import com.quadafen.playplex.reporting.reports.MvpdLoginErrorReport
import com.ralleria.android.neutron.bento.integrationapi.ReportMapFactory
import javax.inject.Inject

/**
 * Builds the report maps of the auth errors: the activity type tells which kind of auth failed,
 * the step where, and the error code what the server answered ("n/a" when it gave none).
 */
class NeutronBentoAuthErrorsReportBuilder @Inject constructor(
    private val reportMapFactory: ReportMapFactory,
) {
    fun buildReport(report: MvpdListFetchErrorReport): ReportMap =
        tveError(ActivityType.TVE_ERROR, "TVE:MVPD List", report.errorCode)

    /**
     * Login failures use their own activity type and take errorValue instead of errorCode;
     * mvpdCode is put as it stands.
     */
    fun buildReport(report: MvpdLoginErrorReport): ReportMap =
        tveError(ActivityType.TVE_AUTH_ERROR, "TVE:MVPD Login", report.errorValue)
            .put(TVE_MVPD, report.mvpdCode)

    fun buildReport(report: AuthCheckError): ReportMap =
        tveError(ActivityType.TVE_ERROR, "TVE:Auth Check", report.errorCode)

    fun buildReport(report: LogoutError): ReportMap =
        tveError(ActivityType.TVE_ERROR, "TVE:Logout", report.errorCode)

    /**
     * The MVPD is sent only for an MVPD access method with a known mvpd. For example,
     * isMvpdAccessMethodType true with mvpd null gives "n/a", and isMvpdAccessMethodType false
     * with any mvpd also gives "n/a".
     */
    fun buildReport(report: MediaTokenFetchErrorReport): ReportMap =
        tveError(ActivityType.TVE_ERROR, "TVE:Media Token", report.errorCode)
            .put(TVE_MVPD, if (report.isMvpdAccessMethodType) report.mvpd ?: "n/a" else "n/a")

    /**
     * D2C purchase failures get their own activity type and a D2C step label rather than a TVE
     * one.
     */
    fun buildReport(report: D2CFlowErrorReport): ReportMap =
        tveError(ActivityType.TVE_D2C_ERROR, "D2C:Purchase", report.errorCode)

    /**
     * A null error code is sent as "n/a", so the error code key is always present.
     */
    private fun tveError(activityType: ActivityType, step: String, errorCode: String?): ReportMap =
        reportMapFactory.commonParamsForAppEvents(activityType)
            .put(TVE_STEP, step)
            .put(TVE_ERRCODE, errorCode ?: "n/a")
}
