/*
 * Builds a video-error beacon from player data and an error, wraps it in a payload tagged with a
 * versioned schema URL, and POSTs it with the injected Ktor HttpClient. sendErrorBeacon drives the
 * path: generateErrorPayload calls generateErrorBeacon, which converts the player data with
 * toBeaconData and attaches the error. The environment topic is substituted into the URL template
 * before sending.
 */
package tech.priralin.videogateway.common.megabeacon

import io.ktor.client.HttpClient
import io.ktor.client.features.json.defaultSerializer
import io.ktor.client.request.post
import io.ktor.http.userAgent

import tech.priralin.videogateway.common.megabeacon.data.BeaconEvent
import tech.priralin.videogateway.common.megabeacon.data.MegabeaconPayload
import tech.priralin.videogateway.common.megabeacon.data.MegabeaconRequestInfo
import tech.priralin.videogateway.common.megabeacon.data.MegabeaconResponse
import tech.priralin.videogateway.common.megabeacon.data.PlayerProvidedBeaconData
import tech.priralin.videogateway.common.megabeacon.data.SPEC_VERSION
import tech.priralin.videogateway.common.megabeacon.data.VPMError
import tech.priralin.videogateway.common.megabeacon.data.toBeaconData
import tech.priralin.videogateway.common.megabeacon.data.topic
import tech.priralin.videogateway.common.megabeacon.data.value

/**
 * serviceUrl must contain the literal {environment} placeholder; if it is absent, the replace in
 * sendErrorBeacon leaves the URL unchanged.
 */
internal class MegabeaconApiServiceImpl(private val client: HttpClient, private val serviceUrl: String = "https://collector.example/data/collect/v1/?__t={environment}&__mb_addHeader=true") : MegabeaconApiService {
    @Suppress("SpellCheckingInspection")
    private val errorJsonSchema =
        "http://schemas.example/vpm/schemas/beacons/video-error/video-error-${SPEC_VERSION}.json"

    override suspend fun sendErrorBeacon(errorInfo: VPMError, requestInfo: MegabeaconRequestInfo, playerProvidedBeaconData: PlayerProvidedBeaconData): MegabeaconResponse {
        val payload = generateErrorPayload(errorInfo, playerProvidedBeaconData)
        val url = serviceUrl.replace("{environment}", playerProvidedBeaconData.environment.topic)
        println("Submitting beacon to endpoint: $url")

        return client.post<MegabeaconResponse>(url) {
            // Serializes the payload with Ktor's default JSON serializer, so the request body is
            // JSON text.
            body = defaultSerializer().write(payload)
            userAgent(requestInfo.userAgent)
        }
    }

    private fun generateErrorPayload(errorInfo: VPMError, playerProvidedBeaconData: PlayerProvidedBeaconData): MegabeaconPayload {
        val rawData = generateErrorBeacon(errorInfo, playerProvidedBeaconData)
        return MegabeaconPayload(errorJsonSchema, arrayOf(rawData))
    }

    private fun generateErrorBeacon(errorInfo: VPMError, playerProvidedBeaconData: PlayerProvidedBeaconData): BeaconEvent {
        val data = playerProvidedBeaconData.toBeaconData()
        // toBeaconData constructs a new BeaconData with a fresh UUID on each call, so setting
        // error here affects only this beacon.
        data.error = errorInfo
        // The topic is fixed to video-error, matching the video-error schema URL; client and
        // platform come straight from the player data.
        return BeaconEvent(data, topic = "video-error", client = playerProvidedBeaconData.client, platform = playerProvidedBeaconData.platform.value)
    }
}
