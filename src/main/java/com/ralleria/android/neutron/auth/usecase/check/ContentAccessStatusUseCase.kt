/*
 * Declares the content access status fetch in two shapes, a mapped result or a raw response.
 */
package com.ralleria.android.neutron.auth.usecase.check

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessStatus
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.sdkintegration.model.RawNetworkErrorModel
import com.ralleria.android.auth.api.sdkintegration.model.RawResponse
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface ContentAccessStatusUseCase {
    fun execute(): Single<OperationResult<ContentAccessStatus, NetworkErrorModel>>

    /**
     * Success wraps the status in a RawResponse; failure is a RawNetworkErrorModel.
     */
    fun executeRaw(): Single<OperationResult<RawResponse<ContentAccessStatus>, RawNetworkErrorModel>>
}
