/*
 * Ad SDK parameters decoded from the feed; all five ids are required strings, and targeting
 * parameters default to an empty map.
 */
package tech.priralin.videogateway.common.mica

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FreeWheelSdk(
    val csid: String,
    val caid: String,
    val profile: String,
    val adserver: String,
    val networkid: String,
    @SerialName("targetingparameters") val targetingParameters: Map<String, String> = emptyMap()
)
