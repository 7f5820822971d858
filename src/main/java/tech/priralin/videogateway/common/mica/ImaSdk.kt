/*
 * Ad SDK settings in which every field may be absent: the ids default to null, authtoken is never
 * null, and the extra parameters default to an empty map.
 */
package tech.priralin.videogateway.common.mica

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ImaSdk(
    val cmsid: String? = null,
    val vid: String? = null,
    val assetkey: String? = null,
    val authtoken: String = "",
    @SerialName("freewheelparameters") val freewheelParameters: Map<String, String> = emptyMap(),
    @SerialName("freewheelurl") val freewheelUrl: String? = null
)
