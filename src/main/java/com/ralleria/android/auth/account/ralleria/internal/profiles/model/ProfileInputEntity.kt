package com.ralleria.android.auth.account.ralleria.internal.profiles.model

import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput

/**
 * Request body of the profile create and update calls.
 */
data class ProfileInputEntity(
    val profile: ProfileInput
)
