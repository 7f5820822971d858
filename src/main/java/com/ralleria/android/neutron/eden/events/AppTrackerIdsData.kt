/*
 * One id-type and id pair, built for each entry of AppTrackingEvent's id map.
 */
package com.ralleria.android.neutron.eden.events

internal data class AppTrackerIdsData(
    private val idType: String,
    private val id: String
)
