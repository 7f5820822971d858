/*
 * All three constructor arguments go unchanged to TriggerReport, and triggerContentRef defaults to
 * null.
 */
package com.quadafen.playplex.reporting.reports.signin

import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.reports.TriggerReport
import com.quadafen.playplex.reporting.tracker.BaseTracker

class SignInStartedReport(edenPageData: EdenPageData, trigger: String, triggerContentRef: String? = null) :
    TriggerReport(edenPageData, trigger, triggerContentRef) {
    /**
     * Overriding here makes tracker.report see SignInStartedReport rather than TriggerReport as
     * the argument type.
     */
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
