package com.ralleria.android.auth.account.ralleria.api.model

/**
 * A profile of the account. The main profile is the account owner's own.
 */
data class ProfileOutput(
    val id: String,
    val isMain: Boolean,
    val isKids: Boolean,
    val avatar: String?,
    val customAttributes: ProfileCustomAttributes?
)

/**
 * The profile calls answer with the same profile shape.
 */
typealias ProfileOutputEntity = ProfileOutput
