/*
 * Maps a gateway authorization to the OkHttp interceptor that applies it: API-key and OAuth
 * authorizations each get their matching interceptor, and any other kind is rejected.
 */
package com.zalravio.eden.networking.gateway.retrofit.internal.interceptor

import com.zalravio.eden.networking.api.gateway.authorization.ApiKeyAuthorization
import com.zalravio.eden.networking.api.gateway.authorization.GatewayAuthorization
import com.zalravio.eden.networking.api.gateway.authorization.OAuthAuthorization
import com.zalravio.eden.networking.gateway.retrofit.internal.RetrofitGatewayFactory
import okhttp3.Interceptor

/**
 * Creates [Interceptor] instance for given [authorization].
 */
internal fun createAuthorizationInterceptor(authorization: GatewayAuthorization): Interceptor {
    return if (authorization is ApiKeyAuthorization) {
        ApiKeyInterceptor(authorization)
    } else if (authorization is OAuthAuthorization) {
        OauthInterceptor(authorization)
    } else {
        // Any other GatewayAuthorization subtype fails here, when the interceptor is created,
        // rather than later on a request.
        throw IllegalArgumentException(
            "Authorization method is not supported by ${RetrofitGatewayFactory::class.simpleName}"
        )
    }
}
