package com.ralleria.android.auth.api.error.model

import com.ralleria.android.auth.api.base.model.NetworkErrorModel

/**
 * A failure of an AuthSuite call: the original cause, its error model and, for raw calls, the
 * error body as received.
 */
data class AuthSuiteError(
    val cause: Throwable,
    val networkErrorModel: NetworkErrorModel,
    val rawData: String? = null
)
