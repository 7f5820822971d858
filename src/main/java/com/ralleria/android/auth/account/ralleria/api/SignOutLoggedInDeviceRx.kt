/*
 * Passes the whole device ID list, even an empty one, to signOutLoggedInDevice in one call.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations

internal suspend fun signOutLoggedInDeviceRx(
    operations: RalleriaSocialOperations,
    deviceIds: List<String>,
) = operations.signOutLoggedInDevice(deviceIds)
