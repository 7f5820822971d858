package tech.priralin.videogateway.common.mica

import kotlinx.serialization.Serializable

/**
 * One content entry of the MICA document, with its chapters and overlays.
 */
@Serializable
data class Content(
    val id: String? = null,
    val chapters: List<Chapter>? = null,
    val overlays: List<Overlay>? = null
)
