@file:JvmName("BeaconDataKt")

package tech.priralin.videogateway.common.megabeacon.data

import tech.priralin.videogateway.common.gateway.ErrorType
import tech.priralin.videogateway.common.gateway.VTGException

/**
 * These are the fields the player supplies for each beacon. toBeaconData replaces null network,
 * content, versions and configuration with empty defaults, and passes the other nullable fields
 * through as null.
 */
interface PlayerProvidedBeaconData {
    /**
     * Unique ID for the stream.
     */
    val mgid: String

    /**
     * UserId, if available.
     */
    val userId: String

    /**
     * Session identifier.
     */
    val sessionId: String

    /**
     * Number to reference ID of current play session.
     */
    val playId: String

    /**
     * get client these beacons were sent from.
     */
    val client: String

    /**
     * An enum that represents the platform in which the beacon originated.
     *
     */
    val platform: VPMPlatform

    /**
     * An enum that represents the app environment in which the beacon originated.
     *
     */
    val environment: VPMEnvironment

    /**
     * Object describing the content that is currently tuned to. null if there is no current content.
     */
    val content: VPMContent?

    /**
     * Object describing ongoing technical parameters about the network. See VPMNetwork for details.
     */
    val network: VPMNetwork?

    /**
     * Object describing the technical parameters and configuration used for the stream. See VPMConfig for details.
     */
    val configuration: VPMConfig?

    /**
     * Object describing debugging information.
     */
    val debugData: DebugData?

    /**
     * Version numbers for relevant versions. See VPMVersions for more detail.
     */
    val versions: VPMVersions?

    /**
     * Chapter identifier.
     */
    val chapterId: String?

    /**
     * Unique chapter play ID.
     */
    val chapterPlayId: String

    /**
     * Identifier of the video segment currently playing.
     */
    val segmentId: String?

    /**
     * Unique segment play ID.
     */
    val segmentPlayId: String?
}

/**
 * This is built into the error schema URL, so changing it changes which schema every payload
 * names.
 */
const val SPEC_VERSION = "2.1.0"

/**
 * guid repeats mgid. debugData and the chapter and segment ids keep their null values. Each call
 * draws a new uuid, so two conversions of the same data never share one.
 */
internal fun PlayerProvidedBeaconData.toBeaconData(): BeaconData {
    return BeaconData(
       mgid = mgid,
        guid = mgid,
        userId = userId,
        sessionId = sessionId,
        playId = playId,
        network = network ?: VPMNetwork(),
        content = content ?: VPMContent(),
        versions = versions ?: VPMVersions(),
        configuration = configuration ?: VPMConfig(),
        uuid = UUID.generateUUID(),
        segmentId = segmentId,
        segmentPlayId = segmentPlayId,
        chapterId = chapterId,
        chapterPlayId = chapterPlayId,
        debugData = debugData,
    )
}

/**
 * Both fetch failures and error slates map to VideoVideoRequestError. The exception's toString
 * text becomes the detail. The when has no else, so every new ErrorType needs a branch here before
 * this compiles.
 */
@Suppress("DuplicatedCode")
internal fun VTGException.toMegabeaconErrorInfo(requestUrl: String): VPMError {
    return when (this.errorType) {
        ErrorType.VTG_MICA_PARSE_ERROR -> ErrorBeacon.MediaGenParseError(requestUrl, this.toString()).toVPMError()
        ErrorType.VTG_TVE_AUTH_ERROR -> ErrorBeacon.MediaGenAuthError(requestUrl, this.toString()).toVPMError()
        ErrorType.VTG_VPN_ERROR -> ErrorBeacon.ProxyDetectedError(requestUrl, this.toString()).toVPMError()
        ErrorType.VTG_MICA_FETCH_ERROR -> ErrorBeacon.VideoVideoRequestError(requestUrl, this.toString()).toVPMError()
        ErrorType.VTG_MICA_ERROR_SLATE -> ErrorBeacon.VideoVideoRequestError(requestUrl, this.toString()).toVPMError()
    }
}
