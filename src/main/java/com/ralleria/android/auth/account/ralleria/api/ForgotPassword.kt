/*
 * Passes the email to forgotPassword on RalleriaSocialOperations and returns that call's
 * OperationResult.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult

/**
 * The email is forwarded without trimming or any format check.
 */
internal suspend fun RalleriaSocialOperations.forgotPasswordDsl(
    email: String
): OperationResult<Unit, NetworkErrorModel> = forgotPassword(email)
