/*
 * Serializable holder for the user agent of a beacon request.
 */
package tech.priralin.videogateway.common.megabeacon.data

import kotlinx.serialization.Serializable

@Serializable
data class MegabeaconRequestInfo(
    val userAgent: String
)
