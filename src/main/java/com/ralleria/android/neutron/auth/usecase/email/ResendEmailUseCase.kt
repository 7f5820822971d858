/*
 * Contract for resending the verification email, where the address may be null.
 */
package com.ralleria.android.neutron.auth.usecase.email

import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface ResendEmailUseCase {

    fun execute(email: String?): Single<OperationResult<Unit, GenericError>>
}
