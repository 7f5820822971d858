/*
 * Sends the new email address to the social operations backend and turns any failure into a
 * ChangeEmailError or a generic error.
 */
package com.ralleria.android.neutron.auth.usecase.email

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.mapErrorResult
import io.reactivex.Single
import javax.inject.Inject

internal class ChangeEmailUseCaseImpl @Inject constructor(
    private val socialOperations: RalleriaSocialOperations,
    private val changeEmailErrorMapper: ChangeEmailErrorMapper
) : ChangeEmailUseCase {

    /**
     * The email is passed on without local checks. Format and domain problems come back from the
     * server and are mapped by changeEmailErrorMapper.
     */
    override fun execute(email: String): Single<OperationResult<Unit, GenericError>> = socialOperations
        .changeEmail(email)
        .mapErrorResult(changeEmailErrorMapper::mapError)
}
