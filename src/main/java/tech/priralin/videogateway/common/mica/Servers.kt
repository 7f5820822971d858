/*
 * Server URLs from the feed; the stitcher URL may be absent.
 */
package tech.priralin.videogateway.common.mica

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Servers(
    @SerialName("stitcherurl") val stitcherUrl: String? = null
)
