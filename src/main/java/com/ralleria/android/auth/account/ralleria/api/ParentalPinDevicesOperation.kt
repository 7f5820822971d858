/*
 * Fetches the parental-PIN device list with one suspending call to RalleriaSocialOperations,
 * returning its result unchanged.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations

private suspend fun parentalPinDevicesOperation(operations: RalleriaSocialOperations) =
        operations.getParentalPinDevices()
