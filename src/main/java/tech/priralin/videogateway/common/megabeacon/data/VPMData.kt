package tech.priralin.videogateway.common.megabeacon.data

import kotlinx.serialization.Serializable

/**
 * The platform a beacon comes from; value is its wire name.
 */
enum class VPMPlatform { Android, AndroidTV, FireTV, Ios, Tvos, Web }

/**
 * The app environment a beacon comes from; topic names its collector topic.
 */
enum class VPMEnvironment { Production, Staging, Development }

val VPMPlatform.value: String
    get() = name.lowercase()

val VPMEnvironment.topic: String
    get() = when (this) {
        VPMEnvironment.Production -> "vpm-prod"
        VPMEnvironment.Staging -> "vpm-stage"
        VPMEnvironment.Development -> "vpm-dev"
    }

/**
 * The content tuned to when the beacon was sent.
 */
@Serializable
data class VPMContent(
    val title: String? = null,
    val duration: Long? = null,
    val isLive: Boolean? = null
)

/**
 * Network parameters at the time of the beacon.
 */
@Serializable
data class VPMNetwork(
    val bandwidth: Long? = null,
    val connectionType: String? = null
)

/**
 * Stream configuration: the player and the rendition in use.
 */
@Serializable
data class VPMConfig(
    val playerName: String? = null,
    val streamUrl: String? = null
)

/**
 * Versions of the app, player and gateway.
 */
@Serializable
data class VPMVersions(
    val app: String? = null,
    val player: String? = null,
    val spec: String = SPEC_VERSION
)

/**
 * Free-form debugging values sent with a beacon.
 */
@Serializable
data class DebugData(
    val values: Map<String, String> = emptyMap()
)
