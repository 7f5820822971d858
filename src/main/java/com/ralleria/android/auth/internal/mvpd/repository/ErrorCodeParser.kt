/*
 * Turns a back-end error code string into the suite's error code enum.
 */
package com.ralleria.android.auth.internal.mvpd.repository

import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError

interface ErrorCodeParser {
    fun parseErrorCode(errorCode: String): AuthSuiteBackendError.Code
}
