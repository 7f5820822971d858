package com.ralleria.android.auth.internal.accesstoken.model

/**
 * Request body of a token refresh.
 */
internal data class RefreshTokenInputEntity(
    val deviceRefreshToken: String
)
