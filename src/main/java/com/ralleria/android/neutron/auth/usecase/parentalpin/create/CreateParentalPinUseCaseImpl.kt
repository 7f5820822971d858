/*
 * Sets the parental PIN through RalleriaSocialOperations and rewrites failures with
 * CreateParentalPinErrorMapper, so callers can see errors specific to creation.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.create

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.mapErrorResult
import io.reactivex.Single
import javax.inject.Inject

class CreateParentalPinUseCaseImpl @Inject constructor(
     private val socialOperations: RalleriaSocialOperations,
     private val createParentalPinErrorMapper: CreateParentalPinErrorMapper,
) : CreateParentalPinUseCase {

    override fun execute(parentalPin: String): Single<OperationResult<Unit, GenericError>> =
        socialOperations.setParentalPin(parentalPin)
            .mapErrorResult(createParentalPinErrorMapper::mapError)
}
