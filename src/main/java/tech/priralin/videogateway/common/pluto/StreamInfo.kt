/*
 * Serializable stream type and id; missing fields decode as null.
 */
package tech.priralin.videogateway.common.pluto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StreamInfo(
    val streamType: String? = null,
    @SerialName("streamID") val streamId: String? = null
)
