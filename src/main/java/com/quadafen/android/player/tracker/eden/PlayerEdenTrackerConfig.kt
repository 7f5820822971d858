/*
 * Groups the tracker's three intervals in milliseconds, defaulting to a ten second video
 * heartbeat, a one second ad heartbeat and a twenty second progress marker.
 */
package com.quadafen.android.player.tracker.eden

data class PlayerEdenTrackerConfig(
    val videoHeartbeatIntervalMs: EdenHeartbeatIntervalMs = EdenHeartbeatIntervalMs(10000),
    val adHeartbeatIntervalMs: EdenAdsHeartbeatIntervalMs = EdenAdsHeartbeatIntervalMs(1000),
    val progressMarkerTimeIntervalMs: EdenProgressMarkerIntervalMs = EdenProgressMarkerIntervalMs(20000)
)
