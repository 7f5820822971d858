/*
 * Loads the list of all MVPDs in two forms: an Rx Single that wraps an OperationResult, or a
 * suspend call.
 */
package com.ralleria.android.neutron.modulesapi.auth.usecase.providers

import com.ralleria.android.auth.api.base.model.NetworkErrorModel
import com.ralleria.android.auth.api.mvpd.model.ProvidersListEntity
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface GetAllMvpdsDetailsUseCase {
    fun executeRx(): Single<OperationResult<ProvidersListEntity, NetworkErrorModel>>

    /**
     * Returns the list bare, so any failure can surface only as a thrown exception.
     */
    suspend fun execute(): ProvidersListEntity
}
