/*
 * Changes the password through RalleriaSocialOperations, then maps any backend failure with
 * ChangePasswordErrorMapper.
 */
package com.ralleria.android.neutron.auth.usecase.password

import com.ralleria.android.auth.account.ralleria.api.RalleriaSocialOperations
import com.quadafen.util.mapErrorResult
import javax.inject.Inject

class ChangePasswordUseCaseImpl @Inject constructor(
    private val socialOperations: RalleriaSocialOperations,
    private val changePasswordErrorMapper: ChangePasswordErrorMapper
) : ChangePasswordUseCase {

    override fun execute(
        password: String,
        newPassword: String,
        passwordConfirm: String
    ) = socialOperations.changePassword(password, newPassword, passwordConfirm)
        .mapErrorResult(changePasswordErrorMapper::mapError)
}
