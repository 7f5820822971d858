/*
 * Validates a parental PIN by calling RalleriaSocialOperations and translating its failure through
 * ValidateParentalPinErrorMapper.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.validate

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.quadafen.util.mapErrorResult
import javax.inject.Inject

class ValidateParentalPinUseCaseImpl @Inject constructor(
    private val socialOperations: RalleriaSocialOperations,
    private val validateParentalPinErrorMapper: ValidateParentalPinErrorMapper
) : ValidateParentalPinUseCase {

    /**
     * The PIN string goes to the backend as given, and no local format check runs before the call.
     */
    override fun execute(parentalPin: String) =
        socialOperations.validateParentalPin(parentalPin)
            .mapErrorResult(validateParentalPinErrorMapper::mapError)
}
