/*
 * Supplies OAuth tokens to the Eden gateway from AccessTokenRepository. It asks for a token that
 * is still valid a set number of seconds from now, and hands refreshes to the repository.
 */
package com.ralleria.android.neutron.eden.internal.authorization

import com.zalravio.eden.networking.api.gateway.authorization.OAuthAuthorization
import com.quadafen.playplex.domain.config.AccessTokenRepository

import java.io.IOException
import java.util.concurrent.TimeUnit

class EdenGatewayAuthorization(
    private val accessTokenRepository: AccessTokenRepository,
    private val tokenValiditySeconds: Long = VALIDITY_SECONDS,
    private val currentTimeMillisProvider: () -> Long = System::currentTimeMillis,
) : OAuthAuthorization {

    private companion object {
        private const val VALIDITY_SECONDS = 30L
    }

    @Throws(MissingTokenException::class)
    override fun provideToken(): String {
        val currentTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(
            currentTimeMillisProvider(),
        )
        // With the default 30 seconds and a clock at 1,000,000 ms, expiresAt is 1000 + 30 = 1030
        // seconds.
        val expiresAt = currentTimeSeconds + tokenValiditySeconds
        val accessToken = accessTokenRepository.getAccessToken(expiresAt)
        // A null token from the repository becomes MissingTokenException, a subtype of
        // IOException.
        return accessToken ?: throw MissingTokenException()
    }

    override fun refreshToken() {
        accessTokenRepository.refreshAccessToken()
    }

    class MissingTokenException : IOException()
}
