/*
 * Holds the parameters of one content request, where only mgid and userAgent must be supplied.
 */
package tech.priralin.videogateway.common

import kotlinx.serialization.Serializable

/**
 * Properties with defaults may be absent from serialized input and then take null, false or an
 * empty map.
 */
@Serializable
data class ContentRequest(
    val mgid: String,
    val appName: String? = null,
    val serviceUrl: String? = null,
    val vpnCheck: Boolean = false,
    val userAgent: String,
    val serviceParams: Map<String, String> = emptyMap()
)
