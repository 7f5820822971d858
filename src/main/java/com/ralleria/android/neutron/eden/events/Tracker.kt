/*
 * Pairs a tracker name with optional tracker-specific data, and XrsData and AdjustData are the two
 * payload kinds defined here.
 */
package com.ralleria.android.neutron.eden.events

data class Tracker(
        private val name: String,
        private val data: TrackerData?
) {
    interface TrackerData

    data class XrsData(
            private val value: String
    ) : TrackerData

    /**
     * All four fields may be null.
     */
    data class AdjustData(
            private val network: String?,
            private val campaign: String?,
            private val adgroup: String?,
            private val creative: String?
    ) : TrackerData
}
