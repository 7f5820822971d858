/*
 * Turns change-email screen events into analytics sent through three channels: Tracker reports,
 * page views through PageViewReporter, and navigation-click reports tied to Eden page data. The
 * base Eden path is chosen once, at construction, from the PREMIUM_SETTINGS flag. The
 * confirm-dialog and error-dialog paths are built by appending to that base path. Some handlers
 * first set a nav id through NavIdParamUpdater. Field and server errors reuse fireErrorPageView,
 * inherited from AccountFieldsErrorReporter.
 */
package com.sybenia.android.neutron.account.changeemail.reporting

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
import com.quadafen.playplex.reporting.bento.constants.ReportingValues.NavId
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.AccountChangeUserDetailsPageInfo
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.action.SubmitButtonClickedReport
import com.quadafen.playplex.reporting.reports.page.AccountChangeUserDetailsReport
import javax.inject.Inject
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport

class ChangeEmailReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val pageViewReporter: PageViewReporter,
    private val pageConfig: ReportingPageConfig,
    featureFlagValueProvider: FeatureFlagValueProvider,
    private val navigationClickedReporter: NavigationClickedReporter
) : AccountFieldsErrorReporter(pageViewReporter, tracker),
    PageViewReportProvider {

    /**
     * The flag is read only once, when the reporter is built, so a later flag change does not move
     * the reported path; with the flag on, the path is premium-settings/account/change-email.
     */
    val edenPageData: EdenPageData =
        if (featureFlagValueProvider.isEnabled(FeatureFlag.PREMIUM_SETTINGS)) {
            EdenPageData("premium-settings/account/change-email")
        } else {
            EdenPageData("settings/email/update")
        }

    override val pageName = pageConfig.pageName
    override val pageType = pageConfig.pageType
    /**
     * Main-screen page view that pairs the legacy report and page info with an Eden report on the
     * same edenPageData; onDialogDismissed fires it again.
     */
    override val pageViewReport = PageViewReport(
        AccountChangeUserDetailsReport(pageConfig.pageName, pageConfig.pageType),
        AccountChangeUserDetailsPageInfo(pageConfig.pageName),
        pageConfig.pageName,
        edenReport = EdenPageViewReport(edenPageData)
    )

    override val edenPageViewReport: EdenPageData = edenPageData

    /**
     * These must stay declared after edenPageViewReport, because Kotlin initializes properties in
     * declaration order and that property would still be null here otherwise.
     */
    private val confirmDialogEdenPageData = EdenPageData("${edenPageViewReport.viewPath}/confirm")
    private val errorDialogEdenPageData = EdenPageData("${edenPageViewReport.viewPath}/error")

    override val shouldSendToBento = true

    /**
     * The update tap sets the nav id first, then sends a submit-click Tracker report and an
     * "update" navigation click against the main-screen Eden data.
     */
    fun onSubmitPressed() {
        navIdParamUpdater.setNavId(NavId.from(pageName, "Update Button"))
        tracker.report(SubmitButtonClickedReport(pageName))
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageViewReport,
            UiElement.NavigationItem(itemClicked = "update")
        )
    }

    fun onCancelPressed() {
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageViewReport,
            UiElement.NavigationItem(itemClicked = "cancel")
        )
    }

    fun onConfirmationDialogBackPressed() {
        navigationClickedReporter.fireNavigationClickedReport(
            confirmDialogEdenPageData,
            UiElement.NavigationItem(itemClicked = "back")
        )
    }

    fun onConfirmationDialogYesPressed() {
        navigationClickedReporter.fireNavigationClickedReport(
            confirmDialogEdenPageData,
            UiElement.NavigationItem(itemClicked = "yes")
        )
    }

    /**
     * When isNativeHeader is true the click is reported as back-native, and when false as back;
     * the nav id is "Back Button" in both cases.
     */
    fun onBackPressed(isNativeHeader: Boolean) {
        navIdParamUpdater.setNavId(NavId.from(pageName, "Back Button"))
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageViewReport,
            UiElement.NavigationItem(itemClicked = if (isNativeHeader) "back-native" else "back")
        )
    }

    /**
     * The confirm dialog is reported as an Eden page view on the /confirm path, not as a click.
     */
    fun onConfirmNewEmailVisible() {
        tracker.report(EdenPageViewReport(confirmDialogEdenPageData))
    }

    /**
     * A success page view is sent only when the page config names a success page; a null
     * successPageName reports nothing. The page type stays that of the main screen.
     */
    fun onChangeEmailSuccess() {
        pageConfig.successPageName?.let {
            pageViewReporter.firePageView(
                PageViewReport(
                    AccountChangeUserDetailsReport(it, pageType),
                    AccountChangeUserDetailsPageInfo(it),
                    it
                )
            )
        }
    }

    /**
     * The nav id is keyed to the success page name rather than pageName, and it is skipped when
     * that name is null.
     */
    fun onOkButtonPressed() {
        pageConfig.successPageName?.let {
            navIdParamUpdater.setNavId(
                NavId.from(
                    it,
                    "OK Button"
                )
            )
        }
    }

    /**
     * Error handlers differ in what they send. This handler and onConnectionError send both a page
     * view and an app-triggered error code. onNewEmailCantBeCurrentEmail sends only the code. The
     * format and domain handlers send only the page view.
     */
    fun onAccountExists() {
        fireErrorPageView("Email Exists")
        reportAppTriggeredError("accountExists")
    }

    fun onNewEmailCantBeCurrentEmail() {
        reportAppTriggeredError("newEmailCantBeCurrent")
    }

    fun onConnectionError() {
        fireErrorPageView("Unknown Error")
        reportAppTriggeredError("noConnection")
    }

    /**
     * This is the only handler that passes errorDialogEdenPageData to fireErrorPageView. It also
     * sends its error code before the page view, unlike the other handlers.
     */
    fun onUnknownError() {
        reportAppTriggeredError("internalError")
        fireErrorPageView(
            errorType = "Unknown Error",
            edenPageData = errorDialogEdenPageData
        )
    }

    fun onInvalidEmailFormat() {
        fireErrorPageView("Invalid Email Format")
    }

    fun onInvalidEmailDomain() {
        fireErrorPageView("Invalid Email Domain")
    }

    /**
     * The OK tap and the dismissal of the unknown-error dialog are told apart only by itemClicked,
     * and both are reported on the /error path.
     */
    fun onUnknownErrorDialogOkButtonPressed() {
        navigationClickedReporter.fireNavigationClickedReport(
            errorDialogEdenPageData,
            UiElement.NavigationItem(itemClicked = "ok")
        )
    }

    fun onUnknownErrorDialogDismissed() {
        navigationClickedReporter.fireNavigationClickedReport(
            errorDialogEdenPageData,
            UiElement.NavigationItem(itemClicked = "dismiss")
        )
    }

    /**
     * After a dialog closes, the main-screen page view is sent again.
     */
    fun onDialogDismissed() {
        pageViewReporter.firePageView(pageViewReport)
    }

    /**
     * Error codes always attach to the base edenPageData, even when the error-dialog path is in
     * use.
     */
    private fun reportAppTriggeredError(errorType: String) {
        tracker.report(
            AppTriggeredErrorReport(
                edenPageData,
                errorType = errorType
            )
        )
    }
}
