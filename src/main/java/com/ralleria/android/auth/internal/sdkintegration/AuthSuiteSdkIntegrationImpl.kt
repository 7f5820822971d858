/*
 * Provides access tokens and raw content-access status by delegating to the token and status
 * repositories. Each token call switches to the IO dispatcher and runs its repository work inside
 * mapException. The validUntil variant reads the stored token's exp claim with a lazily built JSON
 * parser and refreshes only when that expiry falls before the caller's limit.
 */
package com.ralleria.android.auth.internal.sdkintegration

import android.util.Base64
import com.squareup.moshi.Json
import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.accessstatus.model.LogoSchema
import com.ralleria.android.auth.api.sdkintegration.SdkIntegrationConfig
import com.ralleria.android.auth.api.sdkintegration.coroutines.AuthSuiteSdkIntegration
import com.ralleria.android.auth.api.sdkintegration.model.RawResponse
import com.ralleria.android.auth.internal.accessstatus.repository.ContentAccessStatusRepository
import com.ralleria.android.auth.internal.accesstoken.repository.AccessTokenRepository
import com.ralleria.android.auth.internal.base.parsing.boundary.JsonParser
import com.ralleria.android.auth.internal.base.repository.NetworkResultMapper
import com.quadafen.executor.CoroutineDispatcherProvider
import javax.inject.Inject
import kotlinx.coroutines.withContext
import okio.Buffer

internal class AuthSuiteSdkIntegrationImpl @Inject constructor(
    val accessTokenRepository: AccessTokenRepository,
    private val contentAccessStatusRepository: ContentAccessStatusRepository,
    private val networkResultMapper: NetworkResultMapper,
    override val integrationConfig: SdkIntegrationConfig,
    private val jsonParserFactory: JsonParser.Factory,
    private val dispatchersProvider: CoroutineDispatcherProvider
) : AuthSuiteSdkIntegration {

    /**
     * Built on the first expiry check, so callers that never pass validUntil never create a
     * parser.
     */
    private val parser: JsonParser<AccessTokenClaimSegment> by lazy {
        jsonParserFactory.create(AccessTokenClaimSegment::class)
    }

    override suspend fun getAccessToken(): String {
        return withContext(dispatchersProvider.io()) {
            networkResultMapper.mapException { accessTokenRepository.getAccessToken() }
        }
    }

    override suspend fun refreshAccessToken(): String {
        return withContext(dispatchersProvider.io()) {
            // Passes null as the token argument, while the validUntil path passes the token it has
            // just read.
            networkResultMapper.mapException { accessTokenRepository.refreshAccessToken(null) }
        }
    }

    override suspend fun checkContentAccessStatusRaw(cobrandingLogoSchema: LogoSchema): RawResponse<ContentAccessStatus> {
        // Unlike the token calls, this runs in the caller's context, with no IO switch and no
        // mapException.
        return contentAccessStatusRepository.getRawAccessStatus(cobrandingLogoSchema)
    }

    override suspend fun getAccessToken(validUntil: Long): String {
        return withContext(dispatchersProvider.io()) {
            networkResultMapper.mapException {
                val accessToken = accessTokenRepository.getAccessToken()
                // Both values must use the same unit as the exp claim. With exp 1000 and
                // validUntil 1200 the token is refreshed, and with exp 1500 it is returned as is.
                if (getTokenExpirationDate(accessToken) < validUntil) {
                    accessTokenRepository.refreshAccessToken(accessToken)
                } else {
                    accessToken
                }
            }
        }
    }

    // Reads the "exp" claim from the payload segment of the token.
    internal fun getTokenExpirationDate(accessToken: String): Long {
        // A token with no '.' makes parts[1] throw, and from getAccessToken(validUntil) that
        // happens inside the mapException block.
        val parts = accessToken.split('.')

        // The payload may come in either alphabet: mapped to the standard one, both decode.
        val body = Base64.decode(parts[1].replace('-', '+').replace('_', '/'), Base64.NO_PADDING)

        // The decoded payload bytes are wrapped in an okio Buffer for the parser, and only the exp
        // value is read out.
        return parser.fromJson(Buffer().write(body))
            .expiry
    }

    private data class AccessTokenClaimSegment(@Json(name = "exp") val expiry: Long)
}
