/*
 * Fetches the parental-PIN status with one suspending call to RalleriaSocialOperations, passing
 * its result straight through.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations

private suspend fun parentalPinStatusOperation(operations: RalleriaSocialOperations) = operations.getParentalPinStatus()
