package com.ralleria.android.auth.account.ralleria.api.model

/**
 * A profile to create, or the changes to an existing one: null fields stay as they are.
 */
data class ProfileInput(
    val isKids: Boolean? = null,
    val avatar: String? = null,
    val customAttributes: ProfileCustomAttributes? = null
)
