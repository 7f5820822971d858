/*
 * Holds one ad decoded by kotlinx.serialization; every field defaults to null, so absent keys
 * still decode.
 */
package tech.priralin.videogateway.common.pluto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The id property maps to the serialized key "ID".
 */
@Serializable
data class Ad(
    @SerialName("ID") val id: String? = null,
    val url: String? = null,
    val type: String? = null,
    val duration: Long? = null,
    val impressions: List<String>? = null,
    val trackingEvents: List<TrackingEvent>? = null
)
