/*
 * Requests a new verification email and turns failures into GenericError through
 * ResendEmailErrorMapper.
 */
package com.ralleria.android.neutron.auth.usecase.email

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.ralleria.android.neutron.auth.usecase.email.error.ResendEmailErrorMapper
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import com.quadafen.util.mapErrorResult
import io.reactivex.Single
import javax.inject.Inject

internal class ResendEmailUseCaseImpl @Inject constructor(
    private val socialOperations: RalleriaSocialOperations,
    private val resendEmailErrorMapper : ResendEmailErrorMapper
) : ResendEmailUseCase {

    /**
     * A null email is forwarded as is to resendVerificationEmail. Only the error side of the
     * result is rewritten, so success stays Unit.
     */
    override fun execute(email: String?): Single<OperationResult<Unit, GenericError>> = socialOperations
        .resendVerificationEmail(email)
        .mapErrorResult(resendEmailErrorMapper::mapError)

}
