/*
 * Sends analytics for the change-password screen through two paths: Tracker reports built on
 * EdenPageData view paths, and page views and nav ids driven by ReportingPageConfig. The base view
 * path is chosen once, at construction, from the PREMIUM_SETTINGS flag, and the success and error
 * dialog paths are built from it. Callers invoke one on... method per user action or outcome.
 * Error page views go through the inherited fireErrorPageView, and clicks go through
 * NavigationClickedReporter.
 */
package com.sybenia.android.neutron.account.changepassword.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.ralleria.android.neutron.account.commons.reporting.AccountFieldsErrorReporter
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.AccountChangeUserDetailsPageInfo
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.page.AccountChangeUserDetailsReport
import javax.inject.Inject

class ChangePasswordReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val pageViewReporter: PageViewReporter,
    private val pageConfig: ReportingPageConfig,
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val navigationClickedReporter: NavigationClickedReporter
) : AccountFieldsErrorReporter(pageViewReporter, tracker), PageViewReportProvider {

    override val pageName: String = pageConfig.pageName

    override val pageType: String = pageConfig.pageType

    /**
     * The flag is read only here, so a later change to it does not move an existing reporter to
     * the other path.
     */
    private val edenPageData = if (featureFlagValueProvider.isEnabled(FeatureFlag.PREMIUM_SETTINGS)) {
        EdenPageData("premium-settings/account/change-password")
    } else {
        EdenPageData("settings/password/update")
    }

    /**
     * Dialog paths add a suffix to the chosen base path; if viewPath returns the string given
     * above, the flag-off case gives settings/password/update/success.
     */
    private val successDialogEdenPageData = EdenPageData("${edenPageData.viewPath}/success")

    private val errorDialogEdenPageData = EdenPageData("${edenPageData.viewPath}/error")

    /**
     * This is the same object as edenPageData, exposed for the provider contract and used as the
     * target of screen-level clicks.
     */
    override val edenPageViewReport = edenPageData

    override val shouldSendToBento = true

    /**
     * The counted page name, page info and A/B screen name all come from pageConfig.pageName, and
     * the eden part wraps the base path.
     */
    override val pageViewReport = PageViewReport(
        report = AccountChangeUserDetailsReport(
            countedPageName = pageConfig.pageName,
            countedPageType = pageConfig.pageType
        ),
        pageInfo = AccountChangeUserDetailsPageInfo(pageConfig.pageName),
        abScreenName = pageConfig.pageName,
        edenReport = com.quadafen.playplex.reporting.reports.PageViewReport(edenPageViewReport)
    )

    /**
     * The Tracker success view is always sent. The second page view fires only when the config
     * names a success page; it reuses this page's type and carries no eden report.
     */
    fun onChangePasswordSuccess() {
        tracker.report(com.quadafen.playplex.reporting.reports.PageViewReport(successDialogEdenPageData))
        pageConfig.successPageName?.let { pageName ->
            pageViewReporter.firePageView(
                PageViewReport(
                    report = AccountChangeUserDetailsReport(
                        countedPageName = pageName,
                        countedPageType = pageType
                    ),
                    pageInfo = AccountChangeUserDetailsPageInfo(pageName),
                    abScreenName = pageName
                )
            )
        }
    }

    fun onSuccessDialogOkButtonPressed() {
        reportNavigationClicked("ok", successDialogEdenPageData)
    }

    /**
     * When there is no success page name, nothing is recorded for this press.
     */
    fun onOkButtonPressed() {
        pageConfig.successPageName?.let { pageName ->
            navIdParamUpdater.setNavId(ReportingValues.NavId.from(pageName, "OK Button"))
        }
    }

    fun onUpdatePressed() {
        navIdParamUpdater.setNavId(ReportingValues.NavId.from(pageName, "Update Button"))
        navigationClickedReporter.fireNavigationClickedReport(edenPageViewReport, UiElement.NavigationItem(itemClicked = "update"))
    }

    /**
     * A lost connection records the error page view without the error dialog path, unlike
     * onUnknownError, and then reports noConnection against the base path.
     */
    fun onConnectionError() {
        fireErrorPageView("Unknown Error")
        reportAppTriggeredError("noConnection")
    }

    fun onUnknownError() {
        reportAppTriggeredError("internalError")
        fireErrorPageView("Unknown Error", errorDialogEdenPageData)
    }

    fun onInvalidPasswordFormat() {
        fireErrorPageView("Invalid Password Format")
    }

    fun onCurrentPasswordDoesNotMatch() {
        fireErrorPageView("Invalid Password")
        reportAppTriggeredError("authenticationFailed")
    }

    fun onInvalidConfirmation() {
        fireErrorPageView("Invalid Confirmation")
    }

    /**
     * isNative tells a system back apart from the on-screen back in the clicked item, while the
     * nav id is the same for both.
     */
    fun onBackPressed(isNative: Boolean) {
        navIdParamUpdater.setNavId(ReportingValues.NavId.from(pageName, "Back Button"))
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageViewReport,
            UiElement.NavigationItem(itemClicked = if (isNative) "back-native" else "back")
        )
    }

    fun onCancelPressed() {
        navigationClickedReporter.fireNavigationClickedReport(edenPageViewReport, UiElement.NavigationItem(itemClicked = "cancel"))
    }

    fun onUnknownErrorDialogOkButtonPressed() {
        reportNavigationClicked("ok", errorDialogEdenPageData)
    }

    fun onUnknownErrorDialogDismissed() {
        reportNavigationClicked("dismiss", errorDialogEdenPageData)
    }

    /**
     * A true isPasswordHidden reports hide-current-password and false reports
     * show-current-password; the two sibling methods follow the same rule for their own fields.
     */
    fun onCurrentPasswordVisibilityChanged(isPasswordHidden: Boolean) {
        reportNavigationClicked(
            itemName = if (isPasswordHidden) "hide-current-password" else "show-current-password",
            edenPageData = edenPageData
        )
    }

    fun onNewPasswordVisibilityChanged(isPasswordHidden: Boolean) {
        reportNavigationClicked(
            itemName = if (isPasswordHidden) "hide-new-password" else "show-new-password",
            edenPageData = edenPageData
        )
    }

    fun onConfirmNewPasswordVisibilityChanged(isPasswordHidden: Boolean) {
        reportNavigationClicked(
            itemName = if (isPasswordHidden) "hide-confirm-password" else "show-confirm-password",
            edenPageData = edenPageData
        )
    }

    /**
     * Errors are always attached to the base path, even when an error dialog path exists.
     */
    private fun reportAppTriggeredError(errorType: String) {
        tracker.report(AppTriggeredErrorReport(edenPageData, errorType))
    }

    /**
     * The edenPageData parameter shadows the field, so each caller picks the base path or a dialog
     * path explicitly.
     */
    private fun reportNavigationClicked(itemName: String, edenPageData: EdenPageData) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageData,
            elementRef = UiElement.NavigationItem(itemClicked = itemName)
        )
    }
}
