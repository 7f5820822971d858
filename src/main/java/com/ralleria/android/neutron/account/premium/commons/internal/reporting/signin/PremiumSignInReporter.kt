/*
 * Turns sign-in screen events into analytics reports sent through the tracker, and sends
 * navigation clicks through the navigation-clicked reporter instead. One page-data object is built
 * at construction and attached to every report, so all events from one instance describe the same
 * page. Page name and type come from the injected page config and are supplied to
 * AccountFieldsErrorReporter through overrides, together with the page-view report and the Bento
 * flag. App-side failures share one private helper that tags the report with a fixed error-type
 * string. Field-format errors use a user-input report keyed by the offending field.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.reporting.signin

import com.ralleria.android.neutron.account.commons.reporting.AccountFieldsErrorReporter
import com.ralleria.android.neutron.account.signin.SignInEdenPageDataFactory
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.UserInputTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.signin.SignInAbandonedReport
import com.quadafen.playplex.reporting.reports.signin.SignInCompleteReport

import javax.inject.Inject

class PremiumSignInReporter @Inject constructor(
    private val tracker: Tracker,
    signInEdenPageDataFactory: SignInEdenPageDataFactory,
    pageViewReporter: PageViewReporter,
    pageConfig: ReportingPageConfig,
    private val signInStartedReportFactory: SignInStartedReportFactory,
    private val navigationClickedReporter: NavigationClickedReporter
) : AccountFieldsErrorReporter(pageViewReporter, tracker) {

    override val pageName: String = pageConfig.pageName
    override val pageType: String = pageConfig.pageType

    override val shouldSendToBento: Boolean = true

    /**
     * Created once here and reused by every report below. It is declared above edenPageViewReport
     * because Kotlin runs property initializers in declaration order, so moving it lower would
     * hand PageViewReport an uninitialized value.
     */
    private val signInEdenPageData: EdenPageData = signInEdenPageDataFactory.create()

    override val edenPageViewReport: PageViewReport = PageViewReport(signInEdenPageData)

    /**
     * The started report comes from SignInStartedReportFactory, which calls the page-data factory
     * again instead of reusing signInEdenPageData.
     */
    fun onSignInStarted() {
        tracker.report(signInStartedReportFactory.create())
    }

    fun onSignInComplete() {
        tracker.report(SignInCompleteReport(signInEdenPageData))
    }

    fun onSignUpClicked() {
        navigationClickedReporter.fireNavigationClickedReport(
            signInEdenPageData,
            UiElement.NavigationItem(itemClicked = "create-account")
        )
    }

    /**
     * Reports a format error for one field only: the map holds a single entry keyed by the
     * text-input path and the email field's reporting value.
     */
    fun onInvalidEmail() {
        tracker.report(
            UserInputTriggeredErrorReport(
                signInEdenPageData,
                mapOf(
                    UiElement.UserInput(
                        uiPathToTheElement = "input/text",
                        element = FieldType.EMAIL.edenReportingValue
                    ) to UserInputTriggeredErrorReport.ErrorReason.InvalidFormat
                )
            )
        )
    }

    fun onAbandonedSignIn(email: String?, password: String?) {
        tracker.report(
            SignInAbandonedReport(
                signInEdenPageData,
                hashMapOf(
                    "email" to (email?.isNotEmpty() == true),
                    "password" to (password?.isNotEmpty() == true)
                )
            )
        )
    }

    fun onUnknownError() {
        reportAppTriggeredError("internalError")
    }

    fun onAccountDoesNotExist() {
        reportAppTriggeredError("accountDoesNotExist")
    }

    fun onAccountExists() {
        reportAppTriggeredError("accountExists")
    }


    fun onIncorrectCredentialsError() {
        reportAppTriggeredError("authenticationFailed")
    }

    fun onDeviceLimitReachedError() {
        reportAppTriggeredError("deviceLimitReached")
    }

    fun onConnectionError() {
        reportAppTriggeredError("noConnection")
    }

    fun onEmailNotVerifiedError() {
        reportAppTriggeredError("unverifiedEmail")
    }

    /**
     * Same shape as onInvalidEmail, but keyed by the password field's reporting value.
     */
    fun onInvalidPasswordFormat() {
        tracker.report(
            UserInputTriggeredErrorReport(
                signInEdenPageData,
                mapOf(
                    UiElement.UserInput(
                        uiPathToTheElement = "input/text",
                        element = FieldType.PASSWORD.edenReportingValue
                    ) to UserInputTriggeredErrorReport.ErrorReason.InvalidFormat
                )
            )
        )
    }

    fun onInvalidPromoCode() {
        reportAppTriggeredError("invalidPromoCode")
    }

    /**
     * Shared by every app-triggered error callback above; the string passed in becomes the
     * report's error type, so onConnectionError sends "noConnection".
     */
    private fun reportAppTriggeredError(errorType: String) {
        tracker.report(AppTriggeredErrorReport(signInEdenPageData, errorType))
    }

    /**
     * Like onSignUpClicked, this goes through the navigation-clicked reporter rather than the
     * tracker, naming the item "forgot-password".
     */
    fun onForgotPasswordPressed() {
        navigationClickedReporter.fireNavigationClickedReport(
            signInEdenPageData,
            UiElement.NavigationItem(itemClicked = "forgot-password")
        )
    }
}
