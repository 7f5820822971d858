/*
 * Delegates to signInIdentified on the supplied operations object, passing no credentials, and
 * returns whatever that suspend call yields.
 */
package com.ralleria.android.auth.account.ralleria.api

import com.ralleria.android.auth.account.ralleria.api.coroutines.RalleriaSocialOperations

internal suspend fun signInIdentifiedRx(operations: RalleriaSocialOperations) =
    operations.signInIdentified()
