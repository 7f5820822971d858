package com.ralleria.android.auth.api.mvpd.uistate

import com.ralleria.android.auth.api.base.model.NetworkErrorModel

/**
 * Why the provider's login page could not be opened.
 */
sealed class LaunchingMvpdWebLoginFlowError {
    object UserCancelledError : LaunchingMvpdWebLoginFlowError()

    object BrowserNotInstalledError : LaunchingMvpdWebLoginFlowError()

    /**
     * The page failed to load or took too long.
     */
    object PageNotLoaded : LaunchingMvpdWebLoginFlowError()

    data class NetworkError(val errorModel: NetworkErrorModel) : LaunchingMvpdWebLoginFlowError()
}
