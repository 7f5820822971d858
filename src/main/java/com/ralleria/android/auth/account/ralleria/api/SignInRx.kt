/*
 * Forwards an email and password, unchanged and in that order, to signIn on the operations object.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations

internal suspend fun signInRx(
    operations: RalleriaSocialOperations,
    email: String,
    password: String,
) = operations.signIn(email, password)
