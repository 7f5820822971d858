package tech.priralin.videogateway.common.mica

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * urlTemplate carries a {size} token for the thumbnail size, e.g. small.
 */
@Serializable
data class Webvtt(
    @SerialName("urltemplate") val urlTemplate: String? = null,
    val small: String? = null
)
