/*
 * Builds an AccessTokenInterceptor that adds a token only to requests whose URL
 * AccessTokenEndpoints accepts. Tokens are read from AccessTokenRepository and refreshed through
 * that same repository.
 */
package com.zalravio.android.neutron.datasource.remote.network.accesstoken

import com.ralleria.android.retrofit.AccessTokenInterceptor
import com.ralleria.android.retrofit.httpheader.AuthTokenHeaderProvider
import com.ralleria.android.retrofit.httpheader.AuthTokenRefresher
import com.quadafen.playplex.domain.config.AccessTokenRepository
import javax.inject.Inject

class AccessTokenInterceptorFactory @Inject constructor(
    private val accessTokenEndpoints: AccessTokenEndpoints,
    private val accessTokenRepository: AccessTokenRepository
) {

    /**
     * Each call returns a new interceptor with its own header provider.
     */
    fun create(): AccessTokenInterceptor {
        // Configured with a token validity of 45 seconds; the provider lambda passes its argument
        // straight to the repository.
        val authTokenHeaderProvider = AuthTokenHeaderProvider.create(
            tokenValiditySeconds = 45L,
            accessTokenProvider = { accessTokenRepository.getAccessToken(it) }
        )

        return AccessTokenInterceptor.create(
            { it },
            accessTokenEndpoints::shouldIncludeAccessToken,
            authTokenHeaderProvider,
            AuthTokenRefresher(accessTokenRepository::refreshAccessToken)
        )
    }
}
