/*
 * Declares the authentication-side tracking contract, with one report overload per auth, logout,
 * roadblock and subscription-prompt event. Each method is an empty default, so implementers
 * override only what they forward and unhandled reports vanish silently. Every parameter is named
 * report, so the named-argument form report = x works for any overload, unlike in
 * AccountAndSubscriptionTracker.
 */
package com.quadafen.playplex.reporting.tracker

import com.quadafen.playplex.reporting.reports.AuthCheckError
import com.quadafen.playplex.reporting.reports.AuthRoadBlockGetStartedClickReport
import com.quadafen.playplex.reporting.reports.AuthRoadblockPropCardDisplayedReport
import com.quadafen.playplex.reporting.reports.AuthSubscriptionLinkClickReport
import com.quadafen.playplex.reporting.reports.AuthSubscriptionStartReport
import com.quadafen.playplex.reporting.reports.LogoutError
import com.quadafen.playplex.reporting.reports.LogoutReport
import com.quadafen.playplex.reporting.reports.MediaTokenFetchErrorReport
import com.quadafen.playplex.reporting.reports.MvpdAuthCompleteReport
import com.quadafen.playplex.reporting.reports.MvpdAuthStartReport
import com.quadafen.playplex.reporting.reports.MvpdListFetchErrorReport
import com.quadafen.playplex.reporting.reports.MvpdLoginErrorReport
import com.quadafen.playplex.reporting.reports.MvpdPickReport
import com.quadafen.playplex.reporting.reports.UserAuthCheckReport
import com.quadafen.playplex.reporting.reports.action.SubscriptionCTAButtonClickedReport
import com.quadafen.playplex.reporting.reports.page.AuthRoadBlockEnteredReport
import com.quadafen.playplex.reporting.reports.page.AuthScreenEnteredReport

interface AuthTracker {
    /**
     * AuthCheckError and UserAuthCheckReport are separate overloads. Overriding one leaves the
     * other a no-op.
     */
    fun report(report: AuthCheckError) {}
    fun report(report: UserAuthCheckReport) {}
    fun report(report: MvpdPickReport) {}
    fun report(report: MvpdAuthStartReport) {}
    fun report(report: MvpdAuthCompleteReport) {}
    fun report(report: MediaTokenFetchErrorReport) {}
    fun report(report: MvpdListFetchErrorReport) {}
    fun report(report: MvpdLoginErrorReport) {}
    fun report(report: LogoutReport) {}
    /**
     * LogoutError is separate from LogoutReport above, so a failed logout reaches an
     * implementation only if it overrides this method.
     */
    fun report(report: LogoutError) {}
    fun report(report: AuthRoadBlockGetStartedClickReport) {}
    fun report(report: AuthSubscriptionLinkClickReport) {}
    fun report(report: AuthSubscriptionStartReport) {}
    fun report(
        report: AuthRoadblockPropCardDisplayedReport
    ) {
    }
    /**
     * This action type and the two page types below are routed here, not through
     * AccountAndSubscriptionTracker. An account tracker implementation never receives them.
     */
    fun report(report: SubscriptionCTAButtonClickedReport) {}
    fun report(report: AuthRoadBlockEnteredReport) {}
    fun report(report: AuthScreenEnteredReport) {}
}
