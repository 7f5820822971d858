/*
 * Requests a password reset through the social operations API and converts its error results into
 * reset-password errors.
 */
package com.ralleria.android.neutron.auth.usecase.resetpassword

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.mapErrorResult
import io.reactivex.Single
import javax.inject.Inject

internal class ResetPasswordUseCaseImpl @Inject constructor(
    private val socialOperations: RalleriaSocialOperations,
    private val resetPasswordErrorMapper: ResetPasswordErrorMapper
) : ResetPasswordUseCase {

    override fun execute(email: String): Single<OperationResult<Unit, GenericError>> {
        // Only the error side is rewritten by ResetPasswordErrorMapper; a success passes through
        // as it is.
        return socialOperations.forgotPassword(email).mapErrorResult(resetPasswordErrorMapper::mapError)
    }
}
