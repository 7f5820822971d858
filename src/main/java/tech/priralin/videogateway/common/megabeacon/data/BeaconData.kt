/*
 * Serializable shapes of a beacon report. BeaconData holds one event's values and is wrapped with
 * topic, client and platform in a BeaconEvent, and MegabeaconPayload sends an array of events
 * under one schema name. MegabeaconResponse is the reply, with both of its fields optional.
 */
package tech.priralin.videogateway.common.megabeacon.data

import kotlinx.serialization.Serializable

/**
 * What a beacon event carries, built from PlayerProvidedBeaconData; error is filled in last.
 */
@Serializable
internal data class BeaconData(
    val mgid: String,
    val guid: String,
    val userId: String,
    val sessionId: String,
    val playId: String,
    val network: VPMNetwork,
    val content: VPMContent,
    val versions: VPMVersions,
    val configuration: VPMConfig,
    val uuid: String,
    val segmentId: String? = null,
    val segmentPlayId: String? = null,
    val chapterId: String? = null,
    val chapterPlayId: String,
    val debugData: DebugData? = null,
    var error: VPMError? = null
)

/**
 * Topic, client and platform are plain strings here.
 */
@Serializable
internal data class BeaconEvent(
    val data: BeaconData,
    val topic: String,
    val client: String,
    val platform: String
)

/**
 * This is a plain class, so two payloads compare by identity.
 */
@Serializable
internal class MegabeaconPayload(
    val schema: String,
    val events: Array<BeaconEvent>
)

/**
 * The collector's reply.
 */
@Serializable
data class MegabeaconResponse(
    val status: String? = null,
    val message: String? = null
)
