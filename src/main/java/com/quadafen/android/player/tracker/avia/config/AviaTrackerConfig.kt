/*
 * Immutable tracker settings, compared by value through data-class equality.
 */
package com.quadafen.android.player.tracker.avia.config

data class AviaTrackerConfig(
    val isGdprEnabled: Boolean,
    val isYouboraEnabled: Boolean,
    val trackingAVIAProfileUrl: String,
    val accountCodeYoubora: String
)
