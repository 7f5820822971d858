/*
 * Bundles six string providers and the gateway factory that EdenFactory unpacks. The providers are
 * lambdas, so each value is read when it is invoked, not when this object is built.
 */
package com.zalravio.eden.api.model

import com.zalravio.eden.networking.api.gateway.GatewayFactory

public data class Networking(
    internal val appIdProvider: () -> String,
    internal val appInstallationIdProvider: () -> String,
    internal val appVersionProvider: () -> String,
    internal val appCountryProvider: () -> String,
    internal val appLanguageProvider: () -> String,
    internal val userAgentProvider: () -> String,
    internal val gatewayFactory: GatewayFactory,
)
