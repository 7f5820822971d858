/*
 * Turns sign-in screen events into analytics reports of two kinds. Bento reports go through the
 * tracker and the page view reporter under the configured page name. Eden reports use EdenPageData
 * paths built from the sign-in base path. Each dialog's events are filed under its own subpath of
 * that base, so each dialog reports as a page of its own. Error page views go through
 * fireErrorPageView, inherited from AccountFieldsErrorReporter, which reads the page name, type,
 * Bento switch and Eden page data set here.
 */
package com.ralleria.android.neutron.account.signin

import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.AccountSignInPageInfo
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.action.SubmitButtonClickedReport
import com.quadafen.playplex.reporting.reports.page.AccountSignInSuccessReport
import com.quadafen.playplex.reporting.reports.signin.SignInCompleteReport
import com.ralleria.android.neutron.account.commons.reporting.AccountFieldsErrorReporter
import com.ralleria.android.neutron.commons.reporting.SignInReportingValuesConfig
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.ralleria.android.neutron.modulesapi.eden.AppTrackingReporter
import javax.inject.Inject

/**
 * Reports the sign-in screen: its page view, button clicks, errors and the dialogs it shows.
 */
class SignInReporter @Inject constructor(
    private val tracker: Tracker,
    private val pageViewReporter: PageViewReporter,
    private val navIdUpdater: NavIdParamUpdater,
    private val signInPageViewReportProvider: SignInPageViewReportProvider,
    private val pageConfig: ReportingPageConfig,
    private val reportingValuesConfig: SignInReportingValuesConfig,
    private val appTrackingReporter: AppTrackingReporter,
    private val navigationClickedReporter: NavigationClickedReporter,
) : AccountFieldsErrorReporter(pageViewReporter, tracker) {

    /**
     * This name goes into each Bento report and every nav id built below.
     */
    override val pageName = pageConfig.pageName

    override val pageType = pageConfig.pageType

    override val shouldSendToBento = true

    /**
     * Taken from the page view provider, so the page view and every other Eden report here share
     * one EdenPageData instance.
     */
    private val signInEdenPageData: EdenPageData = signInPageViewReportProvider.edenPageData

    override val edenPageViewReport = signInEdenPageData

    /**
     * Each dialog path appends a suffix to the base. For example, registration/account/sign-in
     * becomes registration/account/sign-in/verify-email.
     */
    private val verifyEmailPageData = EdenPageData("${signInEdenPageData.viewPath}/verify-email")

    private val emailSentPageData = EdenPageData("${signInEdenPageData.viewPath}/email-sent")

    private val accountLockedPageData = EdenPageData("${signInEdenPageData.viewPath}/account-locked")

    private val errorDialogPageData = EdenPageData("${signInEdenPageData.viewPath}/error")


    /**
     * Submit is the only button that also sends a Bento click report. The submit, forgot password,
     * create account and back presses each set the nav id from the page name and a button label
     * before the Eden click report.
     */
    fun onSubmitPressed() {
        tracker.report(SubmitButtonClickedReport(pageName))
        navIdUpdater.setNavId(ReportingValues.NavId.from(pageName, reportingValuesConfig.submitButtonId))
        sendNavClickedReport("submit")
    }

    /**
     * This label comes from the config, as submit's does. Create account and back use fixed
     * labels.
     */
    fun onForgotPasswordPressed() {
        navIdUpdater.setNavId(ReportingValues.NavId.from(pageName, reportingValuesConfig.forgotPasswordButtonId))
        sendNavClickedReport("forgot-password")
    }

    fun onCreateAccountPressed() {
        navIdUpdater.setNavId(ReportingValues.NavId.from(pageName, "Create Account Button"))
        sendNavClickedReport("create-account")
    }

    fun onBackPressed() {
        navIdUpdater.setNavId(ReportingValues.NavId.from(pageName, "Back Button"))
        sendNavClickedReport("back")
    }

    /**
     * The password visibility toggles send only the Eden click and leave the nav id unchanged.
     */
    fun onShowPasswordClicked() = sendNavClickedReport("show-password")

    fun onHidePasswordClicked() = sendNavClickedReport("hide-password")

    /**
     * The success page view goes under the config's success page name when it has one.
     */
    fun onSignInSuccessful(purchaseSource: String?) {
        // For example, when successPageName is null, the success page view is filed under the
        // sign-in page name itself.
        val successPageName = pageConfig.successPageName ?: pageName
        pageViewReporter.firePageView(
            PageViewReport(
                report = AccountSignInSuccessReport(successPageName, purchaseSource),
                pageInfo = AccountSignInPageInfo(successPageName)
            )
        )
        // After the Bento success page view, Eden gets a sign-in complete report on the base path.
        // Then the app tracking reporter is asked to update and send.
        tracker.report(SignInCompleteReport(signInEdenPageData))
        appTrackingReporter.updateReportAndSend()
    }

    /**
     * The verify email and account locked errors file their error page view under the matching
     * dialog path. The other errors go through reportAppTriggeredError.
     */
    fun onVerifyEmailShown() {
        fireErrorPageView("Email Not Verified", verifyEmailPageData)
    }

    fun onAccountLockedError() {
        fireErrorPageView("Account Locked", accountLockedPageData)
    }

    /**
     * Each of these errors passes a Bento error name and a separate Eden error code.
     */
    fun onDeviceLimitReachedError() = reportAppTriggeredError("Device Limit Reached", "deviceLimitReached")

    fun onUnrecognizedEmailError() = reportAppTriggeredError("Unrecognized Email", "accountDoesNotExist")

    fun onAuthenticationFailedError() = reportAppTriggeredError("Authentication Failed", "authenticationFailed")

    fun onConnectionError() = reportAppTriggeredError("No Connection", "noConnection")

    fun onUnknownError() = reportAppTriggeredError("Unknown Error", "internalError")

    fun onSendEmailInstructions() = sendNavClickedReport("resend-email", verifyEmailPageData)

    fun onVerifyEmailClosePressed() = sendNavClickedReport("close", verifyEmailPageData)

    /**
     * A dismissal by the native back button is reported as back-native, any other dismissal as
     * dismiss.
     */
    fun onVerifyEmailDismissed(byNativeBack: Boolean) =
        sendNavClickedReport(if (byNativeBack) "back-native" else "dismiss", verifyEmailPageData)

    /**
     * The email-sent step is reported as an Eden page view of its own path, not as a click.
     */
    fun onVerifyEmailInstructionsSent() {
        tracker.report(com.quadafen.playplex.reporting.reports.PageViewReport(emailSentPageData))
    }

    fun onEmailVerificationConfirmationOkPressed() = sendNavClickedReport("ok", emailSentPageData)

    fun onEmailVerificationConfirmationClosePressed() = sendNavClickedReport("close", emailSentPageData)

    fun onEmailVerificationConfirmationDismissed(byNativeBack: Boolean) =
        sendNavClickedReport(if (byNativeBack) "back-native" else "dismiss", emailSentPageData)

    fun onMaxAttemptsOKPressed() = sendNavClickedReport("ok", accountLockedPageData)

    fun onUnknownErrorDialogOkButtonPressed() = sendNavClickedReport("ok", errorDialogPageData)

    fun onUnknownErrorDialogDismissed() = sendNavClickedReport("dismiss", errorDialogPageData)

    /**
     * The Bento side is an error page view with no dialog path. The Eden side is an app-triggered
     * error on the base sign-in path.
     */
    private fun reportAppTriggeredError(bentoErrorType: String, edenErrorType: String) {
        fireErrorPageView(bentoErrorType)
        tracker.report(AppTriggeredErrorReport(signInEdenPageData, edenErrorType))
    }

    /**
     * Eden click reports use the base sign-in path by default. Dialog events pass their own page
     * data.
     */
    private fun sendNavClickedReport(
        itemClicked: String,
        edenPageData: EdenPageData = signInEdenPageData
    ) {
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageData,
            UiElement.NavigationItem(itemClicked = itemClicked)
        )
    }
}
