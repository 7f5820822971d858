/*
 * Adds an access-token header to outgoing requests whose raw URL path passes includeAccessToken.
 * The token comes from AuthTokenHeaderProvider; when it yields null, the onAccessTokenMissing hook
 * edits the builder instead. After a successful response, a request matching
 * invalidatesAccessToken triggers AuthTokenRefresher.refresh(). A 401 triggers one refresh and a
 * single retry with a freshly built header. A second 401 is returned to the caller unchanged.
 */
package com.ralleria.android.retrofit

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import com.ralleria.android.retrofit.httpheader.AuthTokenHeaderProvider
import com.ralleria.android.retrofit.httpheader.AuthTokenRefresher
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * The constructor is private, so instances come only from the two create overloads.
 */
class AccessTokenInterceptor private constructor(
    private val onAccessTokenMissing: (Request.Builder) -> Request.Builder,
    private val invalidatesAccessToken: (Request) -> Boolean,
    private val includeAccessToken: (String) -> Boolean,
    private val accessTokenHeaderProvider: AuthTokenHeaderProvider,
    private val authTokenRefresher: AuthTokenRefresher
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val customRequestBuilder = chain.request().newBuilder()
        val customRequest = OkHttp3Instrumentation.build(
            handleRequest(requestBuilder = customRequestBuilder, url = chain.request().url.toUri().rawPath)
        )

        val response = chain.proceed(request = customRequest)

        // The predicate sees the original chain request, not the one with the added header.
        if (response.isSuccessful && invalidatesAccessToken(chain.request())) {
            authTokenRefresher.refresh()
        }

        return if (response.code != 401) {
            response
        } else {
            // The 401 response is closed before proceeding again so its body and connection
            // resources are released.
            response.close()
            recallWithTokenRefresh(chain = chain)
        }
    }

    fun handleRequest(requestBuilder: Request.Builder, url: String): Request.Builder {
        return requestBuilder
            .updateWithAuthParams(url)
    }

    private fun Request.Builder.updateWithAuthParams(url: String): Request.Builder {
        return if (includeAccessToken(url)) {
            withAccessTokenHeader()
        } else {
            this
        }
    }

    private fun Request.Builder.withAccessTokenHeader(): Request.Builder {
        val header = accessTokenHeaderProvider.getHeader()
        // The header value is read on every call, so a retry after refresh() picks up whatever the
        // provider returns at that point.
        return header.valueProvider()?.let { accessToken ->
            addHeader(header.name, accessToken)
        } ?: onAccessTokenMissing(this)
    }

    private fun recallWithTokenRefresh(chain: Interceptor.Chain): Response {
        // The refresh is called before the request is rebuilt, so the new header is read after
        // refresh() returns. The retry itself is not checked for 401 again.
        authTokenRefresher.refresh()
        val customRequestBuilder = chain.request().newBuilder()
        val customRequest = OkHttp3Instrumentation.build(
            handleRequest(requestBuilder = customRequestBuilder, url = chain.request().url.toUri().rawPath)
        )
        return chain.proceed(customRequest)
    }

    companion object {
        /**
         * This overload fixes invalidatesAccessToken to false, so a successful response never
         * triggers a refresh here.
         */
        fun create(
            onAccessTokenMissing: (Request.Builder) -> Request.Builder = { it },
            includeAccessToken: (String) -> Boolean,
            authTokenHeaderProvider: AuthTokenHeaderProvider,
            authTokenRefresher: AuthTokenRefresher
        ): AccessTokenInterceptor {
            return AccessTokenInterceptor(
                onAccessTokenMissing = onAccessTokenMissing,
                invalidatesAccessToken = { false },
                includeAccessToken = includeAccessToken,
                accessTokenHeaderProvider = authTokenHeaderProvider,
                authTokenRefresher = authTokenRefresher
            )
        }

        /**
         * Use this overload when some requests, such as methods marked with InvalidateAuthToken,
         * must refresh the token after succeeding.
         */
        fun create(
            onAccessTokenMissing: (Request.Builder) -> Request.Builder = { it },
            invalidatesAccessToken: (Request) -> Boolean,
            includeAccessToken: (String) -> Boolean,
            authTokenHeaderProvider: AuthTokenHeaderProvider,
            authTokenRefresher: AuthTokenRefresher
        ): AccessTokenInterceptor {
            return AccessTokenInterceptor(
                onAccessTokenMissing = onAccessTokenMissing,
                invalidatesAccessToken = invalidatesAccessToken,
                includeAccessToken = includeAccessToken,
                accessTokenHeaderProvider = authTokenHeaderProvider,
                authTokenRefresher = authTokenRefresher
            )
        }
    }
}
