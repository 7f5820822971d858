/*
 * Turns in-app purchase and restore events into analytics reports, sending them to a tracker, a
 * page view reporter and a navigation click reporter. Every restore-related report builds its nav
 * id from the injected config's page name plus "Restore Purchase Button", so reports from one
 * screen share that label. Each public method is a fire-and-forget hook that a screen calls when
 * the matching event happens.
 */
package com.ralleria.android.neutron.auth.inapppurchase.shared

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.subscription.model.SubscriptionDetailsPaymentStatus
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.AccountSubscriptionSuccessPageInfo
import com.quadafen.playplex.reporting.reports.BeganD2CFlowReport
import com.quadafen.playplex.reporting.reports.D2CFlowErrorReport
import com.quadafen.playplex.reporting.reports.RestoreSubscriptionReport
import com.quadafen.playplex.reporting.reports.SubscriptionRestorationSuccessReport
import com.quadafen.playplex.reporting.reports.SubscriptionSuccessReport
import com.quadafen.playplex.reporting.reports.action.CommonLinkReport
import com.quadafen.playplex.reporting.reports.page.AccountSubscriptionCreatedSuccessReport
import javax.inject.Inject

class InAppPurchaseReporter @Inject constructor(
    private val pageViewReporter: PageViewReporter,
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val inAppPurchaseConfig: InAppPurchaseConfig,
    private val navigationClickedReporter: NavigationClickedReporter,
) {

    fun onRestoreSubscriptionClick() {
        // The nav id param is set before any report below fires, and it uses the same nav id that
        // the link report also carries.
        navIdParamUpdater.setNavId(
            ReportingValues.NavId.from(
                inAppPurchaseConfig.pageName,
                "Restore Purchase Button"
            )
        )

        tracker.report(RestoreSubscriptionReport())
        tracker.report(
            CommonLinkReport(
                "Restore Purchase Clicked",
                ReportingValues.NavId.from(inAppPurchaseConfig.pageName, "Restore Purchase Button")
            )
        )
        // Also records the click as a navigation item named restore-purchase on the registration
        // plan list page.
        reportNavigationClicked("restore-purchase")
    }

    fun onInAppPurchaseFlowError(errorCode: String?) {
        // A null errorCode is passed through to the report unchanged.
        tracker.report(D2CFlowErrorReport(errorCode))
    }

    fun onInAppPurchaseSuccess(authCheckInfo: AuthCheckInfo, hasIntroOffer: Boolean) {
        // The subscription start date is reported only with an intro offer, so startDate is null
        // when hasIntroOffer is false or there are no subscription details.
        val startDate = authCheckInfo.subscriptionDetails?.startDate.takeIf { hasIntroOffer }

        pageViewReporter.firePageView(
            PageViewReport(
                AccountSubscriptionCreatedSuccessReport("Subscription Creation Success"),
                AccountSubscriptionSuccessPageInfo("Subscription Creation Success"),
                "Subscription Creation Success"
            )
        )
        // Product id and free-trial flag are filled only when access came through
        // ContentAccessMethod.InAppPurchase, and otherwise both are null. The flag is true for
        // FREE_TRIAL, false for any other payment status, and null when the status itself is null.
        tracker.report(
            SubscriptionSuccessReport(
                (authCheckInfo.contentAccessMethod as? ContentAccessMethod.InAppPurchase)?.productId,
                (authCheckInfo.contentAccessMethod as? ContentAccessMethod.InAppPurchase)?.paymentStatus?.let {
                    it == SubscriptionDetailsPaymentStatus.FREE_TRIAL
                },
                startDate
            )
        )
    }

    fun onRestorePurchaseSuccess() {
        tracker.report(
            SubscriptionRestorationSuccessReport()
        )
        tracker.report(
            CommonLinkReport(
                "Restore Purchase Success",
                ReportingValues.NavId.from(inAppPurchaseConfig.pageName, "Restore Purchase Button")
            )
        )
    }

    /**
     * Unlike success, a failure sends only the link report, with no dedicated restoration report.
     */
    fun onRestorePurchaseFail() {
        tracker.report(
            CommonLinkReport(
                "Restore Purchase Fail",
                ReportingValues.NavId.from(inAppPurchaseConfig.pageName, "Restore Purchase Button")
            )
        )
    }

    fun onD2CFlowBegan(productId: String) {
        tracker.report(
            BeganD2CFlowReport(productId)
        )
    }

    /**
     * The reporting library's PageViewReport is named in full because the bento PageViewReport
     * imported above has the same simple name.
     */
    private fun reportNavigationClicked(itemClicked: String) {
        navigationClickedReporter.fireNavigationClickedReport(
            com.quadafen.playplex.reporting.reports.PageViewReport("registration", "plan", "list"),
            UiElement.NavigationItem(null, itemClicked)
        )
    }
}
