package com.ralleria.android.auth.api.accesssettings.repository

import com.ralleria.android.auth.api.accesssettings.model.AccessFlowRoot
import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface AccessFlowsRootsResultRepository {
    /**
     * The ways to get access that the back end offers on this device.
     */
    fun getAccessFlowRoots(): Single<OperationResult<List<AccessFlowRoot>, NetworkErrorModel>>
}
