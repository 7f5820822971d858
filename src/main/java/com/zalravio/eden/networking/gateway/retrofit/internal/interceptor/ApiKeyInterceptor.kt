/*
 * Adds the authorization header to every request that passes through the OkHttp client.
 */
package com.zalravio.eden.networking.gateway.retrofit.internal.interceptor

import com.zalravio.eden.networking.api.gateway.authorization.ApiKeyAuthorization
import okhttp3.Interceptor
import okhttp3.Response

/**
 * OkHttp interceptor which appends the API key header to each request.
 */
internal class ApiKeyInterceptor(private val authorization: ApiKeyAuthorization) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The header is read anew for each request, through the Header data class's name and value
        // components.
        val (headerName, headerValue) = authorization.getAuthorizationHeader()
        // addHeader appends to the request copy rather than replacing, so a request that already
        // carries this header name ends up with two values.
        return chain.proceed(chain.request().newBuilder().addHeader(headerName, headerValue).build())
    }
}
