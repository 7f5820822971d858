/*
 * Deletes the parental PIN via RalleriaSocialOperations and passes failures through
 * DeleteParentalPinErrorMapper. This mirrors the create flow but takes no PIN argument.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.delete

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.mapErrorResult
import io.reactivex.Single
import javax.inject.Inject

class DeleteParentalPinUseCaseImpl @Inject constructor(private val socialOperations: RalleriaSocialOperations,
                                                       private val deleteParentalPinErrorMapper: DeleteParentalPinErrorMapper) : DeleteParentalPinUseCase {
    override fun execute(): Single<OperationResult<Unit, GenericError>> =
            socialOperations.deleteParentalPin()
                    .mapErrorResult(deleteParentalPinErrorMapper::mapError)
}
