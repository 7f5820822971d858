/*
 * Thumbnail settings; webvtt is null when the feed omits it.
 */
package tech.priralin.videogateway.common.mica

import kotlinx.serialization.Serializable

@Serializable
data class Thumbnails(
    val webvtt: Webvtt? = null
)
