package com.quadafen.playplex.reporting

import com.quadafen.playplex.reporting.tracker.BaseTracker

/**
 * A report hands itself to the tracker overload of its own type.
 */
interface Report {
    fun track(tracker: BaseTracker)
}
