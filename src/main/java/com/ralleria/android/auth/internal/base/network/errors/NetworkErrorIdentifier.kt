/*
 * Maps any throwable from a network call to a raw error model.
 */
package com.ralleria.android.auth.internal.base.network.errors

import com.ralleria.android.auth.api.sdkintegration.model.RawNetworkErrorModel

internal interface NetworkErrorIdentifier {
    fun identifyError(error: Throwable): RawNetworkErrorModel
}
