/*
 * Sends an events body by asking the gateway factory for a gateway on each call and posting it to
 * a fixed bulk endpoint with the provider's headers.
 */
package com.zalravio.eden.networking.api

import com.zalravio.eden.networking.api.gateway.GatewayFactory
import com.zalravio.eden.networking.internal.EdenHeadersProvider

internal class EventsSenderImpl(
    private val eventGatewayFactory: GatewayFactory,
    private val headersProvider: EdenHeadersProvider
) : EventsSender {

    override suspend fun sendEvents(eventsBody: String) {
        eventGatewayFactory.provideGateway().sendEvents(
            url = EVENTS_ENDPOINT,
            headers = headersProvider.headers,
            body = eventsBody
        )
    }

    private companion object {
        @Deprecated("")
        private const val EVENTS_ENDPOINT = "/api/v1.1/events/bulk"
    }
}
