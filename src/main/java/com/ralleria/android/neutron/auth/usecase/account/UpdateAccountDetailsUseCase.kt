/*
 * Contract for saving the user's marketing opt-in choice, which reports either Unit or a
 * GenericError.
 */
package com.ralleria.android.neutron.auth.usecase.account

import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface UpdateAccountDetailsUseCase {
    fun execute(optedIn: Boolean): Single<OperationResult<Unit, GenericError>>
}
