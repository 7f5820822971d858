/*
 * Resets the parental PIN by passing the given pin string unchanged to RalleriaSocialOperations.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations

private suspend fun resetParentalPinOperation(operations: RalleriaSocialOperations, pin: String) =
        operations.resetParentalPin(pin)
