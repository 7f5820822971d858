/*
 * Turns reporting events into Adjust event tokens and sends them through AdjustWrapper. Each
 * report overload picks one token from AdjustClientConfig. Some overloads send it only when the
 * report's pageName matches a fixed screen name. Every send goes through trackEvent, which skips
 * tokens that are null in the config. Subscription plan change reports send nothing.
 */
package com.ralleria.android.neutron.adjust.internal

import com.ralleria.android.neutron.adjust.integrationapi.AdjustTracker
import com.ralleria.android.neutron.modulesapi.adjust.AdjustClientConfig
import com.quadafen.playplex.reporting.SubscriptionChangePlanReport
import com.quadafen.playplex.reporting.reports.AccountCreationSuccessReport
import com.quadafen.playplex.reporting.reports.MvpdAuthCompleteReport
import com.quadafen.playplex.reporting.reports.SubscriptionSuccessReport
import com.quadafen.playplex.reporting.reports.VideoAdCompletedReport
import com.quadafen.playplex.reporting.reports.page.AccountCreationEnteredReport
import com.quadafen.playplex.reporting.reports.page.AccountSignInPageViewReport
import com.quadafen.playplex.reporting.reports.page.AccountSignInSuccessReport
import com.quadafen.playplex.reporting.reports.page.AccountSubscriptionEnteredReport
import com.quadafen.playplex.reporting.reports.page.ProfileManagementPageViewReport
import com.quadafen.playplex.reporting.reports.page.WelcomeScreenEnteredReport

import javax.inject.Inject

class AdjustTrackerImpl @Inject constructor(
    private val adjustWrapper: AdjustWrapper,
    private val adjustClientConfig: AdjustClientConfig
) : AdjustTracker {

    override fun report(report: SubscriptionSuccessReport) {
        trackEvent(adjustClientConfig.subscriptionSuccessToken)
    }

    override fun report(accountCreationSuccessReport: AccountCreationSuccessReport) {
        trackEvent(adjustClientConfig.accountCreationSuccessToken)
    }

    override fun report(report: VideoAdCompletedReport) {
        trackEvent(adjustClientConfig.videoAdViewToken)
    }

    override fun report(report: MvpdAuthCompleteReport) {
        trackEvent(adjustClientConfig.mvpdFlowSuccessToken)
    }

    override fun report(welcomeScreenEnteredReport: WelcomeScreenEnteredReport) {
        trackEvent(adjustClientConfig.welcomeScreenEnteredToken)
    }

    override fun report(accountSignInPageViewReport: AccountSignInPageViewReport) {
        val pageName = accountSignInPageViewReport.pageName
        // Only these two exact, case-sensitive page names count. A sign-in page view with any
        // other pageName, for example a settings sign-in screen, sends no event.
        val condition = pageName == "Onboarding Sign In Screen" || pageName == "Grownups Account Sign In Screen"
        if (condition) {
            trackEvent(adjustClientConfig.signInScreenToken)
        }
    }

    override fun report(accountSignInSuccessReport: AccountSignInSuccessReport) {
        val pageName = accountSignInSuccessReport.pageName
        // The success names mirror the sign-in screen names above. If a screen name changes in the
        // reporting layer, both checks need updating to keep screen and success events paired.
        val condition = pageName == "Onboarding Sign In Success" || pageName == "Grownups Account Sign In Success"
        if (condition) {
            trackEvent(adjustClientConfig.signInScreenSuccessToken)
        }
    }

    override fun report(accountSubscriptionEnteredReport: AccountSubscriptionEnteredReport) {
        trackEvent(adjustClientConfig.subscriptionScreenToken)
    }

    override fun report(accountCreationEnteredReport: AccountCreationEnteredReport) {
        // This is a strict equality check. An entered report for any other page, or one whose name
        // differs only in case or spacing, is dropped.
        if (accountCreationEnteredReport.pageName == "Create Account Screen") {
            trackEvent(adjustClientConfig.createAccountToken)
        }
    }

    override fun report(profileManagementPageViewReport: ProfileManagementPageViewReport) {
        // Profile management views other than profile creation are ignored. A profile edit screen,
        // for example, sends no token.
        if (profileManagementPageViewReport.pageName == "Create Profile Screen") {
            trackEvent(adjustClientConfig.createProfileToken)
        }
    }

    private fun trackEvent(eventToken: String?) {
        // A token missing from the config is null, so the method returns before calling the
        // wrapper. This lets a build leave some events unconfigured without failing.
        eventToken ?: return
        adjustWrapper.trackEventToken(eventToken)
    }

    override fun report(subscriptionChangePlanReport: SubscriptionChangePlanReport) {
        // Plan changes are not tracked in Adjust
    }
}
