/*
 * Sends new profile input for the profile identified by profileId to updateProfile on the
 * operations object.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput

/**
 * Both values pass through unchanged.
 */
internal suspend fun updateProfileRx(
    operations: RalleriaSocialOperations,
    profileId: String,
    profileInput: ProfileInput,
) = operations.updateProfile(profileId, profileInput)
