package com.ralleria.android.retrofit.httpheader

import java.util.concurrent.TimeUnit

/**
 * [AuthTokenHeaderProvider] is a [LazyHttpHeader] provider that provides `Authorization` header
 * with `Bearer` auth scheme for the lazy token that is provided by [accessTokenProvider]
 *
 * NOTE: Token validity is considered in seconds and not millis

 * @param tokenValiditySeconds seconds which defines for how long token should be valid
 *                             and calculated as a delta from now time (in seconds) +/- seconds that are passed in param
 *                             If you want to have token valid for the entire hour you have to provide 60*60 param
 *                             subtraction will be used in case of negative values
 * @param currentTimeMillisProvider optional function which provides current time in millis
 * @param accessTokenProvider Function that produces access token with specific expiration date in seconds.
 *                            This parameter is lazy, so it's value is calculated only when corresponding
 *                            header value is needed
 */
class AuthTokenHeaderProvider private constructor(
    private val tokenValiditySeconds: Long,
    private val currentTimeMillisProvider: () -> Long,
    private val accessTokenProvider: (validity: Long) -> String?
) {
    companion object {
        /**
         * Default validity is 30 seconds; a negative value yields an expiry in the past.
         */
        fun create(
            tokenValiditySeconds: Long = 30L,
            currentTimeMillisProvider: () -> Long = { System.currentTimeMillis() },
            accessTokenProvider: (validity: Long) -> String?
        ): AuthTokenHeaderProvider {
            return AuthTokenHeaderProvider(
                tokenValiditySeconds,
                currentTimeMillisProvider,
                accessTokenProvider
            )
        }
    }

    /**
     * The token is fetched each time the value provider runs, not when the header is created; a
     * null token gives a null header value.
     */
    fun getHeader() = LazyHttpHeader(name = "Authorization") {
        getAccessToken()?.let { "Bearer $it" }
    }

    /**
     * Passes an expiry in epoch seconds, not a duration: now = 10,500 ms becomes 10 s, plus the
     * default 30 gives 40.
     */
    private fun getAccessToken() = (TimeUnit.MILLISECONDS.toSeconds(currentTimeMillisProvider()) + tokenValiditySeconds)
        .let(accessTokenProvider)

}
