/*
 * Models initialization failures as a closed set of cases, and isConnectionError picks out the
 * cases caused by connectivity.
 */
package com.ralleria.android.neutron.modulesapi.core.splash.init

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import java.net.UnknownHostException

sealed class InitializationErrorModel {

    /**
     * Only an auth error equal to NetworkErrorModel.Connection or a config error caused by
     * UnknownHostException counts; a null cause and ConfigUnavailableError yield false.
     */
    fun isConnectionError() = when (this) {
        is AuthStatusCheckError -> networkErrorModel == NetworkErrorModel.Connection
        is ConfigFetchError -> cause is UnknownHostException
        else -> false
    }

    data class AuthStatusCheckError(
            val networkErrorModel: NetworkErrorModel
    ) : InitializationErrorModel()

    data class ConfigFetchError(
            val cause: Throwable? = null
    ) : InitializationErrorModel()

    object ConfigUnavailableError : InitializationErrorModel()
}
