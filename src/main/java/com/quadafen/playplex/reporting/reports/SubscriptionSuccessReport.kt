/*
 * Carries an optional subscription id, free-trial flag and intro-offer start time, and forwards
 * itself to a tracker.
 */
package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker
import org.threeten.bp.Instant

class SubscriptionSuccessReport @JvmOverloads constructor(
    val subscriptionId: String? = null,
    val freeTrial: Boolean? = null,
    val introOfferStarted: Instant? = null
) : Report {

    override fun track(tracker: BaseTracker) = tracker.report(this)

    /**
     * Prints no field values, so logging this report never shows the id or offer data.
     */
    override fun toString(): String {
        return "SubscriptionSuccessReport{}"
    }
}
