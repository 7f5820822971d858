package com.ralleria.android.auth.internal.accesstoken.repository

/**
 * Hands out the device's access token, creating or refreshing it through the back end. Both calls
 * block and throw AccessTokenFetchException when no token can be had.
 */
interface AccessTokenRepository {
    /**
     * The stored token, or a new session's token when none is stored.
     */
    fun getAccessToken(): String

    /**
     * Refreshes the token. When the stored token already differs from accessTokenToRefresh,
     * another call has refreshed it and the stored one is returned. Null always refreshes.
     */
    fun refreshAccessToken(accessTokenToRefresh: String?): String
}
