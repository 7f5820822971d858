/*
 * Asks RalleriaSocialOperations to resend the verification email to the given address, returning
 * that call's result unchanged.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations

private suspend fun resendVerificationEmailOperation(operations: RalleriaSocialOperations, email: String) =
        operations.resendVerificationEmail(email)
