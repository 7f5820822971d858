package com.quadafen.playplex.domain.configuration.model

/**
 * Settings of the event collector (reporting) service.
 */
data class EventCollectorConfig(
    val appId: String = "",
    val mainUrl: String = "",
    val appHeartbeatInterval: Long = 0,
    val firstAppHeartbeatDelay: Long = 0,
    val deletePathsFromEvent: List<String> = emptyList(),
    val videoHeartbeatInterval: Long = 10,
    val adHeartbeatInterval: Long = 1,
    val progressMarkerTimeInterval: Int? = null
)
