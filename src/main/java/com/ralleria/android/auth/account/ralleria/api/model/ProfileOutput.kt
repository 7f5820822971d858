package com.ralleria.android.auth.account.ralleria.api.model

/**
 * A profile of the account. The main profile is the account owner's own.
 */
data class ProfileOutput(
    val id: String,
    @get:JvmName("isMainProfile") val isMain: Boolean,
    val isKids: Boolean,
    val avatar: String?,
    val customAttributes: ProfileCustomAttributes?
) {
    /**
     * Callers read the flag both as a property and as this call.
     */
    fun isMain(): Boolean = isMain
}

/**
 * The profile calls answer with the same profile shape.
 */
typealias ProfileOutputEntity = ProfileOutput
