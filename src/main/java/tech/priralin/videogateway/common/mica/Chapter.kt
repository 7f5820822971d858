package tech.priralin.videogateway.common.mica

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Offsets and duration are `HH:MM:SS.mmm` strings.
 */
@Serializable
data class Chapter(
    val id: String,
    val sequence: Int,
    @SerialName("contentoffset") val contentOffset: String,
    @SerialName("streamoffset") val streamOffset: String,
    val duration: String,
    val beacons: List<Beacon> = emptyList()
)
