/*
 * Builds trackers from a configuration and lists them for GDPR consent handling.
 */
package com.quadafen.android.cmp

interface TrackersList<in Config> {
    fun initializeTrackers(configuration: Config)
    fun getTrackerListForGDPR(): List<Tracker>
}
