/*
 * Contract for clearing the user's continue-watching history, reporting success or a GenericError.
 */
package com.ralleria.android.neutron.auth.usecase.continuewatching

import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface DeleteContinueWatchingHistoryUseCase {

    fun execute(): Single<OperationResult<Unit, GenericError>>
}
