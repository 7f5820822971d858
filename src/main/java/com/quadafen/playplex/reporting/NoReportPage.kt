package com.quadafen.playplex.reporting

import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * Stands for a page view that sends no report of its own.
 */
object NoReportPage : Report {
    override fun track(tracker: BaseTracker) = Unit
}
