package com.ralleria.android.auth.internal.base.presenter

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.sdkintegration.model.RawNetworkErrorModel

/**
 * Turns any failure of a network call into the model the API reports.
 */
interface NetworkErrorModelConverter {
    fun toNetworkErrorUiModel(error: Throwable): NetworkErrorModel

    /**
     * Also keeps the error body as received, when there is one.
     */
    fun toRawNetworkErrorUiModel(error: Throwable): RawNetworkErrorModel
}
