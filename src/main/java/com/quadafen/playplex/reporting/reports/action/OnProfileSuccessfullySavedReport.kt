/*
 * Reports a saved profile with its name, nav id, count and id; avatar, birthdate and favorites are
 * optional and default to null. track passes the whole object to the tracker.
 */
package com.quadafen.playplex.reporting.reports.action

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

data class OnProfileSuccessfullySavedReport(
    val name: String,
    val navId: String,
    val profileCount: String,
    val profileId: String,
    val avatar: String? = null,
    val birthdate: String? = null,
    val favorites: String? = null
) : Report {
    /**
     * Constructor values copied under second names when built; copy() recomputes them from its
     * arguments, and equals ignores them.
     */
    val activityType: String = name
    val linkNavId: String = navId
    val profileNumber: String = profileCount
    val modifiedProfileID: String = profileId

    override fun track(tracker: BaseTracker) {
        tracker.report(this)
    }
}
