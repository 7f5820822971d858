/*
 * Contract for signing a user in with email and password.
 */
package com.ralleria.android.neutron.auth.usecase.signin

import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface UserSignInUseCase {

    /**
     * Emits one result: the AuthCheckInfo after sign-in, or a GenericError.
     */
    fun execute(email: String, password: String): Single<OperationResult<AuthCheckInfo, GenericError>>
}
