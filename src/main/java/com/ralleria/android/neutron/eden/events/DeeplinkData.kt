/*
 * Pairs a nullable URL with an optional trackers list that defaults to null.
 */
package com.ralleria.android.neutron.eden.events

internal data class DeeplinkData(
    private val url: String?,
    private val trackers: List<Tracker>? = null
)
