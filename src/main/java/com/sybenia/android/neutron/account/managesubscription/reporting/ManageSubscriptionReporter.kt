/*
 * Sends analytics for the manage-subscription screen: a page view for the plan screen, a separate
 * page view when a plan change succeeds, and navigation-click reports for change plan, payment
 * option, cancel and back. Every click goes through one helper that tags it with the eden
 * page-view report built from the screen's view path, so clicks and the plan screen's page view
 * share that path.
 */
package com.sybenia.android.neutron.account.managesubscription.reporting

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.SubscriptionChangePlanReport
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.SubscriptionMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.AccountSubscriptionPageInfo
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.page.SubscriptionPlanChangeSuccessReport
import javax.inject.Inject

class ManageSubscriptionReporter @Inject constructor(
    private val pageViewReporter: PageViewReporter,
    private val reportValueTrackingManager: ReportValueTrackingManager<PageInfo>,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val navigationClickedReporter: NavigationClickedReporter
) {
    private val manageSubscriptionView = "settings/subscription/manage"
    /**
     * Built once per reporter and reused as the page for every click report and as the eden report
     * of the plan-screen page view.
     */
    private val manageSubscriptionPageViewReport = PageViewReport(manageSubscriptionView)

    fun getPageViewReport(): com.ralleria.android.neutron.modulesapi.bento.PageViewReport {
        // The bento type is written out in full because the short name PageViewReport in this file
        // refers to the imported eden type.
        return com.ralleria.android.neutron.modulesapi.bento.PageViewReport(
            SubscriptionChangePlanReport(),
            AccountSubscriptionPageInfo("Change Your Plan Screen"),
            edenReport = manageSubscriptionPageViewReport
        )
    }

    fun onChangePlanSuccess() {
        // Unlike getPageViewReport, this fires the page view at once and carries no eden report.
        pageViewReporter.firePageView(
            com.ralleria.android.neutron.modulesapi.bento.PageViewReport(
                SubscriptionPlanChangeSuccessReport(),
                AccountSubscriptionPageInfo("Subscription Change Success Screen")
            )
        )
    }

    fun onChangePlanClicked(planId: String) {
        reportClick("change-plan", SubscriptionMetadata(planId = planId))
    }

    fun onSubscriptionSelected(metadata: SubscriptionMetadata) {
        reportClick("payment-option", metadata)
    }

    fun onCancelClicked() {
        reportClick("cancel-subscription")
    }

    fun onBackClicked() {
        // The nav id combines the last tracked report value with the back-button label and is
        // stored before the click is reported.
        navIdParamUpdater.setNavId(ReportingValues.NavId.from(reportValueTrackingManager.getLastReportValue(), "Back Button"))
        reportClick("back")
    }

    /**
     * Metadata defaults to null, so cancel and back clicks are sent without subscription details.
     */
    private fun reportClick(itemClicked: String, metadata: SubscriptionMetadata? = null) {
        navigationClickedReporter.fireNavigationClickedReport(
            manageSubscriptionPageViewReport,
            UiElement.NavigationItem(itemClicked = itemClicked),
            metadata
        )
    }
}
