/*
 * OkHttp interceptor flow: intercept gets a token from the repository, sends the request with a
 * Bearer header and, on a 401, parses the backend error body. Only the invalid, expired and
 * needs-refresh codes lead to one token refresh and one retry; other 401s pass through. A failed
 * token fetch becomes a locally built 401 response rather than a thrown exception.
 */
package com.ralleria.android.auth.internal.accesstoken.boundary

import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.auth.api.base.network.boundary.getAuthSuiteBackendError
import com.ralleria.android.auth.internal.accesstoken.model.AccessTokenFetchException
import com.ralleria.android.auth.internal.accesstoken.repository.AccessTokenRepository
import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser

import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import timber.log.Timber

// Adds the access token to requests and refreshes it when the backend rejects it
internal class AccessTokenInterceptor(
    private val repository: AccessTokenRepository,
    private val errorParser: JsonParser<AuthSuiteBackendError>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken = try {
            repository.getAccessToken()
        } catch (e: AccessTokenFetchException) {
            Timber.w(e)
            // Returns a synthetic 401 instead of rethrowing; in this case the request is never
            // sent.
            return handleTokenFetchException(chain, e)
        }
        val response = executeRequestWithToken(chain, accessToken)
        // Any non-401 response, including other errors, goes back unchanged.
        if (response.code != HTTP_UNAUTHORIZED_ERROR_CODE) return response

        return handleUnauthorizedError(response, chain, accessToken)
    }

    private fun handleTokenFetchException(
        chain: Interceptor.Chain,
        exception: AccessTokenFetchException
    ): Response {
        // Reuses the original request and carries the exception message, or an empty string when
        // it has none, with an empty body.
        return Response.Builder()
            .request(chain.request())
            .protocol(Protocol.HTTP_1_1)
            .code(HTTP_UNAUTHORIZED_ERROR_CODE)
            .message(exception.message ?: "")
            .body("".toResponseBody())
            .build()
    }

    private fun handleUnauthorizedError(
        response: Response,
        chain: Interceptor.Chain,
        accessToken: String
    ): Response {
        return response.getAuthSuiteBackendError(errorParser).errorCode.let { errorCode ->
            when (errorCode) {
                // These three codes are the only ones that trigger a retry; any other 401 is
                // returned as is.
                AuthSuiteBackendError.Code.INVALID_TOKEN,
                AuthSuiteBackendError.Code.EXPIRED_TOKEN,
                AuthSuiteBackendError.Code.TOKEN_NEEDS_REFRESH -> refreshTokenAndExecuteRequest(
                    chain,
                    accessToken
                )
                else -> response
            }
        }
    }

    private fun refreshTokenAndExecuteRequest(
        chain: Interceptor.Chain,
        accessTokenToRefresh: String
    ): Response {
        // The rejected token goes to the repository, and the retry's response is returned even if
        // it is another 401, so there is at most one retry.
        val refreshedAccessToken = repository.refreshAccessToken(accessTokenToRefresh)
        return executeRequestWithToken(chain, refreshedAccessToken)
    }

    private fun executeRequestWithToken(chain: Interceptor.Chain, accessToken: String): Response {
        val originalRequest = chain.request()
        // Builds a copy of the chain's request, so each attempt adds the header to a fresh copy.
        val requestWithAccessToken = originalRequest.newBuilder()
            .addHeader("Authorization", "Bearer $accessToken")
            .build()
        return chain.proceed(requestWithAccessToken)
    }

    companion object {
        private const val HTTP_UNAUTHORIZED_ERROR_CODE = 401
    }
}
