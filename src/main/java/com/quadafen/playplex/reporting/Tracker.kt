/*
 * Sends each report to every registered tracker. Adding and removing trackers happens under a lock
 * on this instance. Reporting and submitting work on a copy of the set, so tracker callbacks run
 * outside the lock.
 */
package com.quadafen.playplex.reporting

import com.quadafen.playplex.reporting.tracker.BaseTracker

class Tracker {

    /**
     * The linked set keeps trackers in the order they were added and ignores a tracker that is
     * registered twice.
     */
    private val trackerList = linkedSetOf<BaseTracker>()

    fun removeAllTrackers() {
        readWrite { trackers ->
            trackers.clear()
        }
    }

    fun addTracker(tracker: BaseTracker) {
        readWrite { trackers ->
            trackers.add(tracker)
        }
    }

    fun removeTracker(tracker: BaseTracker) {
        readWrite { trackers ->
            trackers.remove(tracker)
        }
    }

    fun report(report: Report) {
        readOnly { trackers ->
            trackers.forEach { tracker -> report.track(tracker) }
        }
    }

    fun submitPending() {
        readOnly { trackers ->
            trackers.forEach { tracker -> tracker.submitPending() }
        }
    }

    private fun readOnly(block: (Set<BaseTracker>) -> Unit) {
        // The copy is taken under the lock. A tracker added while a report is going out will not
        // receive that report.
        val set = synchronized(this) { trackerList.toSet() }
        block(set)
    }

    private fun readWrite(block: (MutableSet<BaseTracker>) -> Unit) {
        synchronized(this) { block(trackerList) }
    }
}
