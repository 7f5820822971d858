package com.ralleria.android.auth.api.initialization

import com.ralleria.android.auth.api.AuthSuite

/**
 * The Rx and the coroutine view of one suite; both share its state.
 */
data class AuthSuiteContainer(
    val authSuite: AuthSuite,
    val authSuiteKt: com.ralleria.android.auth.api.coroutines.AuthSuite
)
