/*
 * A report with no fields that passes itself to the tracker's report overload for this class.
 */
package com.quadafen.playplex.reporting

import com.quadafen.playplex.reporting.tracker.BaseTracker

class SubscriptionChangePlanReport : Report {
    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
