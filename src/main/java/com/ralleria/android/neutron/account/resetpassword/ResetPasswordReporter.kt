/*
 * Sends the analytics for the reset-password screen: page views, button and navigation clicks,
 * email errors, a confirmation dialog and abandoned sign-ins. At construction a feature flag picks
 * the main page path, and the error and confirm dialog paths are built from it. So every event
 * from one instance shares the same path family. Most click handlers go through
 * sendNavClickedReport, which uses the main page data unless a dialog's page data is passed. Nav
 * ids are set on navIdParamUpdater before or alongside the matching reports, so later reports can
 * carry the origin of a click.
 */
package com.ralleria.android.neutron.account.resetpassword

import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.ralleria.android.neutron.account.commons.reporting.AccountFieldsErrorReporter
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordSignInFieldConfirmation
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.AccountResetPasswordPageInfo
import com.quadafen.playplex.reporting.reports.action.SubmitButtonClickedReport
import com.quadafen.playplex.reporting.reports.page.AccountResetPassPageViewReport
import com.quadafen.playplex.reporting.reports.signin.SignInAbandonedReport

import javax.inject.Inject

class ResetPasswordReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val pageViewReporter: PageViewReporter,
    private val pageConfig: ReportingPageConfig,
    private val resetPasswordSignInFieldConfirmation: ResetPasswordSignInFieldConfirmation,
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val navigationClickedReporter: NavigationClickedReporter,
) : AccountFieldsErrorReporter(pageViewReporter, tracker), PageViewReportProvider {

    override val pageName = pageConfig.pageName

    override val pageType = pageConfig.pageType

    /**
     * The flag is read only once, here, so a later flag change does not affect an existing
     * reporter. For example, with the flag on, the main path is
     * "premium-settings/account/reset-password" and the error dialog path is
     * "premium-settings/account/reset-password/error".
     */
    private val resetPasswordEdenPageData = if (featureFlagValueProvider.isEnabled(FeatureFlag.PREMIUM_SETTINGS)) {
        EdenPageData("premium-settings/account/reset-password")
    } else {
        EdenPageData("settings/password/reset")
    }

    /**
     * Kotlin runs property initializers in declaration order. This line and the next must stay
     * below resetPasswordEdenPageData, or they would read it before it is set.
     */
    private val errorDialogPageData = EdenPageData("${resetPasswordEdenPageData.viewPath}/error")

    private val confirmationDialogPageData = EdenPageData("${resetPasswordEdenPageData.viewPath}/confirm")

    /**
     * This is the same object as the main page data. The page view's eden report and the default
     * navigation clicks therefore share one path.
     */
    override val edenPageViewReport = resetPasswordEdenPageData

    override val shouldSendToBento = true

    /**
     * Built once per reporter from pageConfig, with pageName used for the report, the page info
     * and the A/B screen name.
     */
    override val pageViewReport = PageViewReport(
        report = AccountResetPassPageViewReport(pageConfig.pageName, pageConfig.pageType),
        pageInfo = AccountResetPasswordPageInfo(pageConfig.pageName),
        abScreenName = pageConfig.pageName,
        edenReport = com.quadafen.playplex.reporting.reports.PageViewReport(edenPageViewReport)
    )

    fun onSubmitPressed() {
        // The submit report goes to the tracker first, then the nav id is set to this page's
        // "Submit Button", and last a "submit" navigation click is fired against the main page
        // data.
        tracker.report(SubmitButtonClickedReport(pageName))
        navIdParamUpdater.setNavId(ReportingValues.NavId.from(pageName, "Submit Button"))
        sendNavClickedReport("submit")
    }

    fun onResetPasswordSuccessful() {
        // The confirm dialog view is sent directly through the tracker. The success page view
        // below is fired only when pageConfig has a successPageName, and it carries no eden
        // report.
        tracker.report(com.quadafen.playplex.reporting.reports.PageViewReport(confirmationDialogPageData))
        pageConfig.successPageName?.let {
            pageViewReporter.firePageView(
                PageViewReport(
                    report = AccountResetPassPageViewReport(it, pageType),
                    pageInfo = AccountResetPasswordPageInfo(it),
                    abScreenName = it
                )
            )
        }
    }

    fun onBackButtonPressed(fromSuccess: Boolean, shouldSendNavigationClickedReport: Boolean, isNative: Boolean) {
        // If fromSuccess is true but successPageName is null, the nav id falls back to the main
        // page name. For example, with successPageName "Done" it becomes the "Back Button" id for
        // "Done", and with null it becomes the one for pageName.
        val fromPageName = if (fromSuccess) pageConfig.successPageName ?: pageName else pageName
        navIdParamUpdater.setNavId(ReportingValues.NavId.from(fromPageName, "Back Button"))

        // When sent, the back click is always attributed to the main page data, even when coming
        // from success. "back-native" is used if isNative is true, otherwise "back".
        if (shouldSendNavigationClickedReport) {
            navigationClickedReporter.fireNavigationClickedReport(
                edenPageViewReport,
                UiElement.NavigationItem(itemClicked = if (isNative) "back-native" else "back")
            )
        }
    }

    fun onOkButtonPressed() {
        // The OK click is attributed to the confirm dialog. The nav id is updated only when a
        // success page name exists, and otherwise it is left unchanged.
        sendNavClickedReport("ok", confirmationDialogPageData)
        pageConfig.successPageName?.let { navIdParamUpdater.setNavId(ReportingValues.NavId.from(it, "OK Button")) }
    }

    fun onUnrecognizedEmailError() {
        fireErrorPageView("Unrecognized Email")
    }

    fun onInvalidEmailDomainError() {
        // Domain and format errors also fire the server-side invalid email event, while an
        // unrecognized email fires only the error page view.
        fireErrorPageView("Invalid Email Domain")
        fireServerSideInvalidEmailError()
    }

    fun onInvalidEmailFormatError() {
        fireErrorPageView("Invalid Email Format")
        fireServerSideInvalidEmailError()
    }

    fun onAbandonedSignIn() {
        // The map holds whatever the two confirmation properties return, under the keys "email"
        // and "password". It is reported against the main page data.
        val inProgressFormData = mapOf(
            "email" to resetPasswordSignInFieldConfirmation.notEmptyEmail,
            "password" to resetPasswordSignInFieldConfirmation.notEmptyPassword
        )
        tracker.report(SignInAbandonedReport(resetPasswordEdenPageData, inProgressFormData))
    }

    fun onUnknownError() {
        // This is the only error that passes the error dialog page data. The email errors call
        // fireErrorPageView without page data.
        fireErrorPageView("Unknown Error", errorDialogPageData)
    }

    fun onClearPressed() { sendNavClickedReport("clear") }

    fun onDismissPressed() { sendNavClickedReport("dismiss", confirmationDialogPageData) }

    fun onUnknownErrorDialogOkButtonPressed() { sendNavClickedReport("ok", errorDialogPageData) }

    fun onUnknownErrorDialogDismissed() { sendNavClickedReport("dismiss", errorDialogPageData) }

    /**
     * Callers that omit edenPageData report against the main reset-password page. Dialog handlers
     * pass the confirm or error dialog page data.
     */
    private fun sendNavClickedReport(
        itemClicked: String,
        edenPageData: EdenPageData = resetPasswordEdenPageData
    ) {
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageData,
            UiElement.NavigationItem(itemClicked = itemClicked)
        )
    }
}
