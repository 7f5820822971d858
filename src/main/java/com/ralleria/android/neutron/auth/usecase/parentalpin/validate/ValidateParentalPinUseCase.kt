/*
 * Declares the parental PIN check as a Single that ends with Unit on success or a GenericError.
 */
package com.ralleria.android.neutron.auth.usecase.parentalpin.validate

import com.ralleria.android.neutron.modulesapi.core.GenericError
import com.quadafen.util.OperationResult
import io.reactivex.Single

interface ValidateParentalPinUseCase {

    fun execute(parentalPin: String): Single<OperationResult<Unit, GenericError>>
}
