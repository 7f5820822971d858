/*
 * Contract for removing the parental PIN. It takes no input and emits one OperationResult with
 * GenericError failures.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.delete

import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface DeleteParentalPinUseCase {
    fun execute(): Single<OperationResult<Unit, GenericError>>
}
