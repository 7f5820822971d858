/*
 * Selects a profile by id via RalleriaSocialOperations, forwarding the nullable brandKidsFilterOn
 * flag untouched and returning that call's result.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations

private suspend fun selectProfileOperation(
        operations: RalleriaSocialOperations,
        profileId: String,
        brandKidsFilterOn: Boolean?
) = operations.selectProfile(profileId, brandKidsFilterOn)
