/*
 * Contract for asking for a password-reset email, reporting success or a GenericError
 * asynchronously.
 */
package com.ralleria.android.neutron.auth.usecase.resetpassword

import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface ResetPasswordUseCase {
    fun execute(email: String): Single<OperationResult<Unit, GenericError>>
}
