/*
 * Serializable FairPlay settings: a token plus its certificate URL.
 */
package tech.priralin.videogateway.common.bffMpx

import kotlinx.serialization.Serializable

@Serializable
data class FairPlayConfiguration (
    val token: String,
    val certificateUrl: String
)
