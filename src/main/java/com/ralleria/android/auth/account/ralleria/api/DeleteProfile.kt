/*
 * Passes profileId straight to deleteProfile on RalleriaSocialOperations and returns that call's
 * result.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult

/**
 * profileId is not checked here, so every value, including a blank one, is forwarded as given.
 */
internal suspend fun RalleriaSocialOperations.deleteProfileDsl(
    profileId: String
): OperationResult<Unit, NetworkErrorModel> = deleteProfile(profileId)
