package com.sybenia.android.neutron.modulesapi.legal

import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface CachePolicyUseCase {
    /**
     * Fetches the legal documents and keeps them on the device.
     */
    fun execute(): Single<OperationResult<Unit, GenericError>>
}
