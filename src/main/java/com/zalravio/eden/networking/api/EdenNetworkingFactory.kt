package com.zalravio.eden.networking.api

import com.zalravio.eden.networking.api.gateway.GatewayFactory
import com.zalravio.eden.networking.internal.EdenHeadersProvider

object EdenNetworkingFactory {
    /**
     * All providers share the type () -> String, so swapping two arguments here would still
     * compile; the order must match EdenHeadersProvider's parameters.
     */
    fun createEventSender(
        gatewayFactory: GatewayFactory,
        appIdProvider: () -> String,
        appInstallationIdProvider: () -> String,
        appVersionProvider: () -> String,
        appCountryProvider: () -> String,
        appLanguageProvider: () -> String,
        userAgentProvider: () -> String,
        contentTypeProvider: () -> String
    ): EventsSender =
        EventsSenderImpl(
            eventGatewayFactory = gatewayFactory,
            headersProvider = EdenHeadersProvider(
                appIdProvider,
                appInstallationIdProvider,
                appVersionProvider,
                appCountryProvider,
                appLanguageProvider,
                userAgentProvider,
                contentTypeProvider
            )
        )
}
