/*
 * Contract for changing the account email to the given address, reporting success or a
 * GenericError.
 */
package com.ralleria.android.neutron.auth.usecase.email

import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface ChangeEmailUseCase {

    fun execute(email: String): Single<OperationResult<Unit, GenericError>>
}
