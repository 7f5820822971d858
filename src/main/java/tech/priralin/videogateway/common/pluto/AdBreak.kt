/*
 * Serializable ad break whose start time, ads and duration all default to null.
 */
package tech.priralin.videogateway.common.pluto

import kotlinx.serialization.Serializable

@Serializable
data class AdBreak(
    val startTime: String? = null,
    val ads: List<Ad>? = null,
    val adBreakDuration: Long? = null,
)
