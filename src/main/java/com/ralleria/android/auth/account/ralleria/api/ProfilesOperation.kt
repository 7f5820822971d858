/*
 * Lists profiles through RalleriaSocialOperations, forwarding the nullable brandKidsFilterOn flag
 * as given, null included.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations

private suspend fun profilesOperation(operations: RalleriaSocialOperations, brandKidsFilterOn: Boolean?) =
        operations.getProfiles(brandKidsFilterOn)
