/*
 * Signals that sign-up started and passes the optional page and trigger data up to TriggerReport.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.tracker.BaseTracker

class SignUpStartedReport @JvmOverloads constructor(
    edenPageData: EdenPageData? = null,
    trigger: String? = null,
    triggerContentRef: String? = null,
) : TriggerReport(edenPageData, trigger, triggerContentRef) {

    override fun track(tracker: BaseTracker) = tracker.report(this)
}
