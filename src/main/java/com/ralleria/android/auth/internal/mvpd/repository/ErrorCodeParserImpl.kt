package com.ralleria.android.auth.internal.mvpd.repository

import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError

/**
 * Matches the back end's code names; an unknown name gives UNKNOWN.
 */
class ErrorCodeParserImpl : ErrorCodeParser {
    override fun parseErrorCode(errorCode: String): AuthSuiteBackendError.Code =
        AuthSuiteBackendError.Code.values().find { it.backendValue == errorCode }
            ?: AuthSuiteBackendError.Code.UNKNOWN
}
