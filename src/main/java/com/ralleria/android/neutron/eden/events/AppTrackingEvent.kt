package com.ralleria.android.neutron.eden.events

/**
 * Outside callers build this only through the map-based constructor, which applies the
 * null-for-empty rule.
 */
data class AppTrackingEvent private constructor(
    private val data: AppTrackingData
) : EdenEvent(EventType.APP_TRACKING) {

    // Empty tracker lists and empty id maps are sent as null
    constructor(
        trackers: List<Tracker>?,
        appTrackerIdsMap: Map<String, String> = hashMapOf()
    ) : this(
        AppTrackingData(
            if (trackers.isNullOrEmpty()) null else trackers,
            if (appTrackerIdsMap.isEmpty()) null else appTrackerIdsMap.map { AppTrackerIdsData(it.key, it.value) }
        )
    )
}
