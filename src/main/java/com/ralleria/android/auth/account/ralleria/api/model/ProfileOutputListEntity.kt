/*
 * Response body listing the account's profiles.
 */
package com.ralleria.android.auth.account.ralleria.api.model

data class ProfileOutputListEntity(
    val profiles: List<ProfileOutput>
)
