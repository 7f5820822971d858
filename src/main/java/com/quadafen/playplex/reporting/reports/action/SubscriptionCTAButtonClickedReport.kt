/*
 * Reports a subscription call-to-action click by screen, button name and an optional SKU id.
 */
package com.quadafen.playplex.reporting.reports.action

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class SubscriptionCTAButtonClickedReport(
    val screenName: String,
    val ctaButtonName: String,
    val skuId: String?
) : Report {
    /**
     * These three repeat the constructor values under second names and stay out of equals and
     * toString.
     */
    val actPageName: String = screenName
    val actName: String = ctaButtonName
    val planId: String? = skuId

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
