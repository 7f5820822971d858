package tech.priralin.videogateway.common.mica

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The stream to play: its source, CDN, type and, when protected, its DRM block.
 */
@Serializable
data class StitchedStream(
    val source: String? = null,
    val cdn: String = "",
    @SerialName("streamingtype") val streamingType: String = "",
    @SerialName("manifesttype") val manifestType: String? = null,
    @SerialName("sessiontoken") val sessionToken: String? = null,
    val duration: String? = null,
    val drm: Drm? = null
)
