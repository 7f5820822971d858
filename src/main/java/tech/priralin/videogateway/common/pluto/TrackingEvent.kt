/*
 * Serializable record pairing a tracking event name with its URL.
 */
package tech.priralin.videogateway.common.pluto

import kotlinx.serialization.Serializable

@Serializable
data class TrackingEvent(val event: String, val url: String)
