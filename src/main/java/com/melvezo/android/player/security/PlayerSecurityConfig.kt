/*
 * Holds the resolved security settings (certificate, extra URL parameters and an optional host
 * override) and applies that override when rewriting service URLs.
 */
package com.melvezo.android.player.security

import java.net.URI

data class PlayerSecurityConfig(
    val clientCertificate: ClientCertificate,
    val httpUrlParams: Map<String, String>,
    val debugTopazDomainReplacement: String? = null
) {

    fun mapServiceUrl(serviceUrl: String): String {

        return debugTopazDomainReplacement?.let { replacement ->
            // replace the host of the service URL with the debug Topaz domain
            val currentHost = URI(serviceUrl).host
            currentHost ?: return serviceUrl
            val urlWithDebugHostname = serviceUrl.replaceFirst(currentHost, replacement)
            return@mapServiceUrl urlWithDebugHostname
        } ?: serviceUrl
    }
}
