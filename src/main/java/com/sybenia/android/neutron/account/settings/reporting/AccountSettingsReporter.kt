/*
 * Reports taps on the account settings screen's manage and cancel subscription controls. Each tap
 * fires a navigation-clicked report against one shared Eden page view for
 * settings/subscription-account-details. The two manage taps also set a nav ID first, and the
 * partner manage tap then sends an AccountDetailsManageUrlReport through the Tracker.
 */
package com.sybenia.android.neutron.account.settings.reporting

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.NavigationClickedReporter
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.action.AccountDetailsManageUrlReport

import javax.inject.Inject

/**
 * Settings Account Reporter
 */
class AccountSettingsReporter @Inject constructor(
    private val navIdParamUpdater: NavIdParamUpdater,
    private val reportValueTrackingManager: ReportValueTrackingManager<PageInfo>,
    private val navigationClickedReporter: NavigationClickedReporter,
    private val tracker: Tracker
) {
    // Screen
    private val edenPageViewReportScreen = PageViewReport("settings", "subscription-account-details")

    /**
     * The nav ID combines the last report value held by reportValueTrackingManager with Manage
     * Button, so it depends on whichever report was tracked before this tap.
     */
    fun onManageSubscriptionClicked() {
        navIdParamUpdater.setNavId(
            ReportingValues.NavId.from(
                reportValueTrackingManager.lastReportValue,
                "Manage Button"
            )
        )
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageViewReportScreen,
            UiElement.NavigationItem(itemClicked = "manage-plan"),
        )
    }

    /**
     * Builds the same nav ID as onManageSubscriptionClicked; only the clicked item name differs,
     * and a tracker report follows.
     */
    fun onManagePartnerSubscriptionClicked() {
        navIdParamUpdater.setNavId(
            ReportingValues.NavId.from(
                reportValueTrackingManager.lastReportValue,
                "Manage Button"
            )
        )
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageViewReportScreen,
            UiElement.NavigationItem(itemClicked = "manage-plan-interstitial"),
        )

        reportManagePartnerSubscriptionClicked()
    }

    /**
     * Only the navigation-clicked report is sent; the nav ID is left as it was.
     */
    fun onCancelSubscriptionClicked() {
        navigationClickedReporter.fireNavigationClickedReport(
            edenPageViewReportScreen,
            UiElement.NavigationItem(itemClicked = "cancel-subscription"),
        )
    }

    /**
     * Sends the partner manage report, with Settings as its argument, through the Tracker.
     */
    private fun reportManagePartnerSubscriptionClicked() {
        tracker.report(
            AccountDetailsManageUrlReport("Settings")
        )
    }
}
