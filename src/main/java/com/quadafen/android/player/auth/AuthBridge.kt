/*
 * Lets the player request authentication through a callback that receives either a provider and
 * token or a failure with an error code, and read the current provider and account info directly.
 */
package com.quadafen.android.player.auth

import com.quadafen.util.ErrorCode

interface AuthBridge {

    fun requestAuthInfo(requestResults: RequestResults)

    fun getCurrentProvider(): AuthProvider

    fun getLatestAuthAccountInfo(): AuthAccountInfo

    interface RequestResults {

        fun authInfoProvided(authProvider: AuthProvider, authToken: AuthToken)

        fun authInfoFailed(exception: Throwable, errorCode: ErrorCode)
    }

    companion object {

        @JvmField
        val NO_BRIDGE: AuthBridge = object : AuthBridge {

            override fun requestAuthInfo(requestResults: AuthBridge.RequestResults) {
                requestResults.authInfoProvided(AuthProvider.NO_NAME, AuthToken.NO_TOKEN)
            }

            override fun getCurrentProvider(): AuthProvider = AuthProvider.NO_NAME

            override fun getLatestAuthAccountInfo(): AuthAccountInfo = AuthAccountInfo.EMPTY
        }
    }
}
