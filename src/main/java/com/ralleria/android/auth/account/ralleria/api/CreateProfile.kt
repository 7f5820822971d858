/*
 * Exposes profile creation on RalleriaSocialOperations as an internal suspending extension that
 * hands the given ProfileInput to createProfile unchanged.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.ralleria.api.model.ProfileIdEntity
import com.ralleria.android.auth.account.ralleria.api.model.ProfileInput
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations
import com.quadafen.util.OperationResult

/**
 * Adds no logic of its own, so the OperationResult typed with ProfileIdEntity and
 * NetworkErrorModel is exactly what createProfile returns.
 */
internal suspend fun RalleriaSocialOperations.createProfileDsl(
    profileData: ProfileInput
): OperationResult<ProfileIdEntity, NetworkErrorModel> = createProfile(profileData)
