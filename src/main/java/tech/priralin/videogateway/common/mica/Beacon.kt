/*
 * A tracking beacon from the feed: its URL, its HTTP method (GET unless given) and the content and
 * stream offsets, read from lowercase JSON keys.
 */
package tech.priralin.videogateway.common.mica

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Beacon(
    val url: String,
    @SerialName("contentoffset") val contentOffset: String,
    @SerialName("streamoffset") val streamOffset: String,
    val method: String = "GET",
    val elapsed: String? = null,
    val type: String? = null
)
