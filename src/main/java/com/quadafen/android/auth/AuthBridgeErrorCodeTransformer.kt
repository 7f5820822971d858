/*
 * Narrows an incoming ErrorCode to the few the auth flow passes through unchanged; a null or any
 * other code becomes TVE_AUTH_ERROR.
 */
package com.quadafen.android.auth

import com.quadafen.util.ErrorCallToAction
import com.quadafen.util.ErrorCode

class AuthBridgeErrorCodeTransformer {

    // Passes through errors the caller can act on; anything else becomes a generic auth error
    operator fun invoke(errorCode: ErrorCode? = null): ErrorCode {
        return when {
            equalsTo(ErrorCode.STREAM_LIMIT_REACHED, errorCode) -> errorCode!!
            equalsTo(ErrorCode.UVP_INTERNET_CONNECTION_ERROR, errorCode) -> errorCode!!
            errorCode?.callToAction?.type == ErrorCallToAction.Type.AuthZ -> errorCode
            errorCode?.callToAction?.type == ErrorCallToAction.Type.AuthNone -> errorCode
            else -> ErrorCode.TVE_AUTH_ERROR
        }
    }

    /**
     * True on equality or on a matching code field, so a distinct instance with the same code
     * still passes; a null another never matches, which keeps the !! above from seeing null.
     */
    private fun equalsTo(errorCode: ErrorCode, another: ErrorCode?): Boolean {
        return errorCode == another ||
                errorCode.code == another?.code
    }
}
