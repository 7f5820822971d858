/*
 * Loads one profile by id through RalleriaSocialOperations; the id is forwarded unchanged and
 * unchecked.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations

private suspend fun profileOperation(operations: RalleriaSocialOperations, profileId: String)
        = operations.getProfile(profileId)
