/*
 * Holds a decoded session reply with stream timing, clips, ad break, stream info and Nielsen data
 * as one immutable value.
 */
package tech.priralin.videogateway.common.pluto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from the input decodes as null instead of
 * failing; the input key "CDN" fills cdn.
 */
@Serializable
data class PlutoSessionResponse(
    val id: String? = null,
    val streamStartTime: String? = null,
    val streamStartOffsetFromStartOfEpisode: Long? = null,
    val clips: List<Clip>? = null,
    @SerialName("CDN")
    val cdn: String? = null,
    val deltaFromClient: Long? = null,
    val adBreak: AdBreak? = null,
    val version: String? = null,
    val streamInfo: StreamInfo? = null,
    val marketingRegion: String? = null,
    val nextUpdate: String? = null,
    val nielsen: Nielsen? = null
)
