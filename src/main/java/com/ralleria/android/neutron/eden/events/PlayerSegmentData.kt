/*
 * Holds the four values shared by the segment start and complete events.
 */
package com.ralleria.android.neutron.eden.events

internal data class PlayerSegmentData(
    private val playerSessionId: String,
    private val playhead: Int,
    private val streamRef: String,
    private val segmentRef: String
)
