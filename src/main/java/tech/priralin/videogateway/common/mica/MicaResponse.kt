/*
 * Describes a top-level JSON response for kotlinx.serialization, mapping lowercase wire keys such
 * as "$schema" and documentid onto camelCase properties.
 */
package tech.priralin.videogateway.common.mica

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only schema, version, documentId and stitchedStream are required; every other section defaults
 * to null when its key is absent.
 */
@Serializable
data class MicaResponse(
    @SerialName("\$schema") val schema: String,
    val version: String,
    @SerialName("documentid") val documentId: String,
    @SerialName("stitchedstream") val stitchedStream: StitchedStream,
    val content: List<Content>? = null,
    val thumbnails: Thumbnails? = null,
    @SerialName("pauseads") val pauseAds: PauseAds? = null,
    @SerialName("imasdk") val imaSdk: ImaSdk? = null,
    @SerialName("freewheelsdk") val freeWheelSdk: FreeWheelSdk? = null,
    @SerialName("servers") val servers: Servers? = null
)
