package com.ralleria.android.auth.api.error.model

/**
 * Thrown by the coroutine API when a call fails.
 */
class AuthSuiteException(val error: AuthSuiteError) : Exception(error.cause)
