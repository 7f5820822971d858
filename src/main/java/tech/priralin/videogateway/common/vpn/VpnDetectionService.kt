package tech.priralin.videogateway.common.vpn

import kotlinx.serialization.Serializable

interface VpnDetectionService {
    suspend fun getVpnDetectionResponse(): VpnDetectionResponse
}

/**
 * The detection service's answer; a missing flag reads as no VPN.
 */
@Serializable
data class VpnDetectionResponse(
    val isUsingVpn: Boolean = false
)
