/*
 * Passes a parental PIN straight to setParentalPin on the given operations object and returns its
 * result.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations

internal suspend fun setParentalPinRx(
    operations: RalleriaSocialOperations,
    pin: String,
) = operations.setParentalPin(pin)
