/*
 * Turns any Throwable into error models by delegating to the injected NetworkErrorIdentifier, with
 * one instance shared per injection scope.
 */
package com.ralleria.android.auth.internal.base.presenter

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.sdkintegration.model.RawNetworkErrorModel
import com.ralleria.android.auth.internal.base.network.errors.NetworkErrorIdentifier
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class NetworkErrorModelConverterImpl @Inject constructor(
    private val networkErrorIdentifier: NetworkErrorIdentifier
) : NetworkErrorModelConverter {

    /**
     * Calls identifyError and keeps only its networkErrorModel, dropping the rest of the
     * identified result.
     */
    override fun toNetworkErrorUiModel(error: Throwable): NetworkErrorModel {
        return networkErrorIdentifier.identifyError(error).networkErrorModel
    }

    /**
     * Returns the identifier's full result, so callers that need raw error data get it alongside
     * the model.
     */
    override fun toRawNetworkErrorUiModel(error: Throwable): RawNetworkErrorModel {
        return networkErrorIdentifier.identifyError(error)
    }
}
