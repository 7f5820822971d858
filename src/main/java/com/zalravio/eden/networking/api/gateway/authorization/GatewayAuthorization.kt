package com.zalravio.eden.networking.api.gateway.authorization

/**
 * Authorizes the requests that the gateway sends, through one HTTP header.
 */
public interface GatewayAuthorization {

    public fun getAuthorizationHeader(): Header

    public data class Header(
        val name: String,
        val value: String,
    )
}
