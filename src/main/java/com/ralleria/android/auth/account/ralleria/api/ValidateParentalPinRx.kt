/*
 * Hands a PIN to validateParentalPin and returns that call's result.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations

/**
 * The PIN string is passed on unmodified.
 */
internal suspend fun validateParentalPinRx(
    operations: RalleriaSocialOperations,
    pin: String,
) = operations.validateParentalPin(pin)
