package com.ralleria.android.auth.account.ralleria.api.model

/**
 * The account a sign-up created.
 */
data class SignUpResponseEntity(
    val accountId: String
)
