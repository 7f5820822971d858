/*
 * Holds the authorization and a reassignable base URL for building event gateways.
 */
package com.zalravio.eden.networking.api.gateway

import com.zalravio.eden.networking.api.gateway.authorization.GatewayAuthorization
import kotlin.properties.Delegates

/**
 * Factory for [EventGateway] client
 */
public abstract class GatewayFactory(
    public val authorization: GatewayAuthorization
    ) {

    public abstract fun provideGateway(): EventGateway

    /**
     * Each assignment, even null or unchanged, calls onBaseUrlUpdate after storing the value.
     */
    public var baseUrl: String? by Delegates.observable(null) { _, _, _ ->
        onBaseUrlUpdate()
    }

    public abstract fun onBaseUrlUpdate()
}
