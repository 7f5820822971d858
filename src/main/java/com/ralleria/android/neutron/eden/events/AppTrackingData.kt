/*
 * Tracking payload of trackers and tracker ids; AppTrackingEvent sets either list to null when it
 * gets none.
 */
package com.ralleria.android.neutron.eden.events

internal data class AppTrackingData(
    private val trackers: List<Tracker>?,
    private val ids: List<AppTrackerIdsData>?
)
