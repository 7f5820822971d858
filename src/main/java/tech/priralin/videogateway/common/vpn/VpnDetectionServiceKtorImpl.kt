/*
 * Checks for a VPN with a plain GET that sends no parameters or headers, and decodes the reply as
 * VpnDetectionResponse. The endpoint is a constructor default that callers can override.
 */
package tech.priralin.videogateway.common.vpn

import io.ktor.client.HttpClient
import io.ktor.client.request.get

internal class VpnDetectionServiceKtorImpl(
    private val client: HttpClient,
    private val serviceUrl: String = "https://vpn-detection.example/v1/check"
) : VpnDetectionService {

    override suspend fun getVpnDetectionResponse(): VpnDetectionResponse = client.get(serviceUrl)
}
