package com.ralleria.android.auth.account.ralleria.api.model

/**
 * The signed-in account; verified tells whether its email address was confirmed.
 */
data class RalleriaAccountDetailsEntity(
    val email: String,
    val verified: Boolean
)
