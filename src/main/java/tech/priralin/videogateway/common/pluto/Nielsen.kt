/*
 * Serializable genre, duration and name, each optional and null by default.
 */
package tech.priralin.videogateway.common.pluto

import kotlinx.serialization.Serializable

@Serializable
data class Nielsen(
    val genre: String? = null,
    val duration: Long? = null,
    val name: String? = null
)
