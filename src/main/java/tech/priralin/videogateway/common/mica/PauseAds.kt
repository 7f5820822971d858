/*
 * Pause-ad settings; url is null when the feed gives none.
 */
package tech.priralin.videogateway.common.mica

import kotlinx.serialization.Serializable

@Serializable
data class PauseAds(
    val url: String? = null
)
