package com.ralleria.android.auth.account.base.api.model

/**
 * Credentials for a login with a social provider.
 */
data class SocialLoginDataEntity(
    val username: String,
    val password: String
)
