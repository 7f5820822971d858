/*
 * Turns account screen actions into analytics events: sign-out, email and password edits, resend,
 * device management, back and dialog dismissal. Several handlers first store a navigation id built
 * from the tracking manager's last report value plus a button label. They then send a
 * navigation-click event tied either to the screen's page data or to a sign-out confirmation page
 * derived from it. Sign-out also sends its own button-clicked and success reports through the
 * tracker. Dismissing a dialog re-sends the screen's prepared page view.
 */
package com.ralleria.android.neutron.account.commons.reporting

import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporter
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.action.AccountSignOutButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.AccountSignOutSuccessReport

class AccountActionCallsReporterImpl(
    private val tracker: Tracker,
    private val reportValueTrackingManager: ReportValueTrackingManager<PageInfo>,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val screenPageData: EdenPageData,
    private val isPremiumScreen: Boolean,
    private val pageViewReporter: PageViewReporter,
    private val navigationClickedReporter: NavigationClickedReporter
) : AccountActionCallsReporter {

    /**
     * Built once at construction by appending a fixed suffix to the screen's view path; for
     * example "/account" becomes "/account/sign-out/confirm". Only the two dialog button handlers
     * report against it.
     */
    private val signOutPageData = EdenPageData(
        viewPath = screenPageData.viewPath + "/sign-out/confirm"
    )

    /**
     * Prepared once and reused by onDialogDismissed, so every re-fired page view carries the same
     * screen page data.
     */
    private val pageViewReport = PageViewReport(
        edenReport = com.quadafen.playplex.reporting.reports.PageViewReport(
            screenPageData
        )
    )

    override fun onSignOutActionSuccess(currentPage: String) {
        // Sends the success report with the caller's page name only; no navigation id or click
        // event is sent here.
        val successReport = AccountSignOutSuccessReport(currentPage)
        tracker.report(successReport)
    }

    override fun onSignOutButtonClicked(currentPage: String) {
        // The order is: navigation id first, then the tracker report, then the click event. The
        // click event is tied to the screen page, not the confirmation page.
        navIdParamUpdater.setNavId(
            ReportingValues.NavId.from(reportValueTrackingManager.lastReportValue, "Sign Out Button")
        )
        tracker.report(AccountSignOutButtonClickedReport(currentPage))
        reportNavigationItemClicked(screenPageData, "sign-out")
    }

    override fun onSignOutDialogButtonClicked() {
        // The confirm button reuses the item value "sign-out", so only the page data tells it
        // apart from the screen's own sign-out button.
        reportNavigationItemClicked(signOutPageData, "sign-out")
    }

    override fun onCancelDialogClicked() {
        reportNavigationItemClicked(signOutPageData, "cancel")
    }

    override fun onOkayResendEmailClicked() {
        // Only updates the navigation id; unlike the other button handlers, no click event is
        // sent.
        navIdParamUpdater.setNavId(
            ReportingValues.NavId.from(
                reportValueTrackingManager.lastReportValue,
                "OK Button"
            )
        )
    }

    override fun onEditEmailClicked() {
        navIdParamUpdater.setNavId(
            ReportingValues.NavId.from(
                reportValueTrackingManager.lastReportValue,
                "Edit Email Button"
            )
        )
        // Email and password edits both send the item value "edit"; only the navigation-id label
        // differs between them.
        reportNavigationItemClicked(screenPageData, "edit")
    }

    override fun onEditPasswordClicked() {
        navIdParamUpdater.setNavId(
            ReportingValues.NavId.from(
                reportValueTrackingManager.lastReportValue,
                "Edit Password Button"
            )
        )
        reportNavigationItemClicked(screenPageData, "edit")
    }

    override fun onBackPressed() {
        navIdParamUpdater.setNavId(
            ReportingValues.NavId.from(reportValueTrackingManager.lastReportValue, "Back Button")
        )
        reportNavigationItemClicked(screenPageData, "back")
    }

    override fun onResendInstructionClicked() {
        navIdParamUpdater.setNavId(
            ReportingValues.NavId.from(
                reportValueTrackingManager.lastReportValue,
                "Resend Button"
            )
        )
        // The item value depends on the premium flag given at construction.
        reportNavigationItemClicked(screenPageData, getResendInstructionsItemClickedEdenReportValue())
    }

    override fun onManageDevicesClicked() {
        // Sends the click without touching the navigation id.
        reportNavigationItemClicked(screenPageData, "manage")
    }

    /**
     * Fires the screen's page view again after the action call dialog is dismissed
     */
    override fun onDialogDismissed() {
        pageViewReporter.firePageView(pageViewReport)
    }

    /**
     * All click events in this class go through here, each as a navigation item with the given
     * value on the given page.
     */
    private fun reportNavigationItemClicked(edenPageData: EdenPageData, itemClicked: String) {
        navigationClickedReporter.fireNavigationClickedReport(
            pageView = edenPageData,
            elementRef = UiElement.NavigationItem(itemClicked = itemClicked)
        )
    }

    /**
     * Premium screens report "verify_email" and others "resend-instructions". The when covers both
     * Boolean values, so it always yields a string.
     */
    private fun getResendInstructionsItemClickedEdenReportValue(): String =
        when (isPremiumScreen) {
            true -> "verify_email"
            false -> "resend-instructions"
        }
}
