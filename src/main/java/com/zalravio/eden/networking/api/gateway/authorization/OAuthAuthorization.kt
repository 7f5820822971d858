/*
 * Turns the token from provideToken into a bearer Authorization header; refreshToken is declared
 * for implementers and is not called by this code.
 */
package com.zalravio.eden.networking.api.gateway.authorization

import com.ralleria.android.neutron.eden.internal.authorization.EdenGatewayAuthorization

/**
 * Retrives an oauth access token from the provider.
 */
public interface OAuthAuthorization: GatewayAuthorization {

    @Throws(EdenGatewayAuthorization.MissingTokenException::class)
    public fun provideToken(): String?

    public fun refreshToken()

    @Throws(EdenGatewayAuthorization.MissingTokenException::class)
    override fun getAuthorizationHeader(): GatewayAuthorization.Header {
        val token = provideToken()
        // The value is the method, one space, then the token, so token abc yields Bearer abc.
        return GatewayAuthorization.Header(
            name = HEADER,
            value = "$BEARER_METHOD $token"
        )
    }

    public companion object {
        private const val HEADER = "Authorization"
        private const val BEARER_METHOD = "Bearer"
    }
}
