/*
 * Clears search and selected history through the social operations API and runs the call's error
 * results through a dedicated error mapper before returning them.
 */
package com.ralleria.android.neutron.auth.usecase.search

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.mapErrorResult
import io.reactivex.Single
import javax.inject.Inject

internal class DeleteSearchAndSelectedHistoryUseCaseImpl @Inject constructor(
    private val socialOperations: RalleriaSocialOperations,
    private val deleteSearchAndSelectedHistoryErrorMapper: DeleteSearchAndSelectedHistoryErrorMapper
) : DeleteSearchAndSelectedHistoryUseCase {

    override fun execute(): Single<OperationResult<Unit, GenericError>> {
        // A successful result is returned unchanged; only the error branch goes through
        // deleteSearchAndSelectedHistoryErrorMapper.
        return socialOperations.deleteSearchAndSelectedHistory()
            .mapErrorResult(deleteSearchAndSelectedHistoryErrorMapper::mapError)
    }
}
