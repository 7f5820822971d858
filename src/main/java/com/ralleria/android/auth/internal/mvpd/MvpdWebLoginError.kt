package com.ralleria.android.auth.internal.mvpd

import com.ralleria.android.auth.api.base.model.NetworkErrorModel

sealed class MvpdWebLoginError {
    /**
     * The provider's answer could not be read.
     */
    data class LocalError(val message: String) : MvpdWebLoginError()

    data class NetworkError(val errorModel: NetworkErrorModel) : MvpdWebLoginError()
}
