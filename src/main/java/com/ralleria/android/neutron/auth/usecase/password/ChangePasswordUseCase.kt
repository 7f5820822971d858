/*
 * Declares a password change that takes the current password, the new password and its
 * confirmation, emitting Unit or a GenericError.
 */
package com.ralleria.android.neutron.auth.usecase.password

import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface ChangePasswordUseCase {

    fun execute(
        password: String,
        newPassword: String,
        passwordConfirm: String
    ): Single<OperationResult<Unit, GenericError>>
}
