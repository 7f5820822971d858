/*
 * Describes one clip decoded by kotlinx.serialization; each field is a nullable string that
 * defaults to null, so keys missing from the input decode as null.
 */
package tech.priralin.videogateway.common.pluto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName maps the ID fields to keys spelled like clipID, and start and end times stay unparsed
 * strings.
 */
@Serializable
data class Clip(
    val name: String? = null,
    val language: String? = null,
    val rating: String? = null,
    val ratingReason: String? = null,
    val genre: String? = null,
    val subGenre: String? = null,
    val summary: String? = null,
    @SerialName("clipID") val clipId: String? = null,
    @SerialName("timelineID") val timelineId: String? = null,
    val timelineStartAt: String? = null,
    @SerialName("episodeID") val episodeId: String? = null,
    val startTime: String? = null,
    val endTime: String? = null
)
