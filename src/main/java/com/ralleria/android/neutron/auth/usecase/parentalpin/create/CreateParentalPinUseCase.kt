/*
 * Contract for setting a parental PIN, emitting one OperationResult whose failure side is a
 * GenericError.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.create

import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface CreateParentalPinUseCase {

    fun execute(parentalPin: String): Single<OperationResult<Unit, GenericError>>
}
