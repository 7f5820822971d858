package com.zalravio.eden.networking.gateway.retrofit.internal.interceptor

import com.zalravio.eden.networking.api.gateway.authorization.OAuthAuthorization
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * OkHttp interceptor which automatically appends authorization header
 * to the request.
 */
internal class OauthInterceptor(private val authorization: OAuthAuthorization) : Interceptor {

    private companion object {
        private const val HTTP_UNAUTHORIZED_CODE = 401
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = addAuthTokenAndProceed(chain)

        // A 401 triggers exactly one token refresh and one retry. A second 401 goes back to the
        // caller unchanged, so this never loops.
        if (response.code == HTTP_UNAUTHORIZED_CODE) {
            // if received unauthorized code, refresh the token (at this moment presumably expired),
            // and retry the request once again
            response.close()
            authorization.refreshToken()
            response = addAuthTokenAndProceed(chain)

            // still 401 response? Authorization refresh went wrong, there is nothing to do anyway
        }

        return response
    }

    private fun addAuthTokenAndProceed(chain: Interceptor.Chain): Response {
        return chain.proceed(addAuthToken(chain.request()))
    }

    private fun addAuthToken(request: Request): Request {
        // The header is read again on every call, so the retry after refreshToken carries the
        // refreshed value, not the one that was rejected.
        val (headerName, headerValue) = authorization.getAuthorizationHeader()

        return request.newBuilder().addHeader(headerName, headerValue).build()
    }
}
