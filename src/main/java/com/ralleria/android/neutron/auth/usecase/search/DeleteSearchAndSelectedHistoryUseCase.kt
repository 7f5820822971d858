/*
 * Contract for clearing search and selected history, reporting success or a GenericError
 * asynchronously.
 */
package com.ralleria.android.neutron.auth.usecase.search

import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface DeleteSearchAndSelectedHistoryUseCase {
    fun execute(): Single<OperationResult<Unit, GenericError>>
}
