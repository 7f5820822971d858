/*
 * Serializable bundle of a Mica response and an optional FairPlay configuration.
 */
package tech.priralin.videogateway.common

import kotlinx.serialization.Serializable
import tech.priralin.videogateway.common.bffMpx.FairPlayConfiguration
import tech.priralin.videogateway.common.mica.MicaResponse

/**
 * Input without fairPlayConfiguration still decodes, with that field set to null.
 */
@Serializable
data class ContentItem(
    val mica: MicaResponse,
    val fairPlayConfiguration: FairPlayConfiguration? = null
)
